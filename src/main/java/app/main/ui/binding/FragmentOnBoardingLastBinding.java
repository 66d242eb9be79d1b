/*
 * Holds views of the last onboarding page in public final fields, set once by the public
 * constructor. Nothing is inflated or looked up here, so the caller decides which views fill each
 * field. getRoot returns the ConstraintLayout root typed as a plain View, which is what the
 * ViewBinding interface asks for.
 */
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
 * every view was found: the root, the agree-and-start image button and the privacy button.
 */
public final class FragmentOnBoardingLastBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btAgreeAndStart;
    public final Button btPrivacyPolicy;

    public FragmentOnBoardingLastBinding(ConstraintLayout root, ImageView btAgreeAndStart, Button btPrivacyPolicy,
            ImageView ivIcon, ScrollView scrollView, TextView tvAgreeAndStart, TextView tvIntro1) {
        this.root = root;
        this.btAgreeAndStart = btAgreeAndStart;
        this.btPrivacyPolicy = btPrivacyPolicy;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
