package app.main.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/fragment_on_boarding_last.xml, built by OnBoardingLastFragment once
 * every view was found: b is the root, c the agree-and-start image button, d the privacy button.
 */
public final class FragmentOnBoardingLastBinding implements ViewBinding {
    public final ConstraintLayout b;
    public final ImageView c;
    public final Button d;

    public FragmentOnBoardingLastBinding(ConstraintLayout root, ImageView btAgreeAndStart, Button btPrivacyPolicy,
            ImageView ivIcon, ScrollView scrollView, TextView tvAgreeAndStart, TextView tvIntro1) {
        b = root;
        c = btAgreeAndStart;
        d = btPrivacyPolicy;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
