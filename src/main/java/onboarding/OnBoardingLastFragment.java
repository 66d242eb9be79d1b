/*
 * Builds the last onboarding page. It inflates the layout, looks up each required child view in a
 * fixed order and keeps them together in the binding field. It then attaches a
 * ConsentClickListener to the agree button with action 0 and to the privacy button with action 1.
 * If any lookup fails, it throws with the missing view's resource name instead of returning a
 * view.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import app.main.ui.binding.FragmentOnBoardingLastBinding;

import com.dorrovel.fontsize.adfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingLastFragment extends Fragment {

    public static final int REQUEST_CODE = 0;
    /**
     * Assigned in onCreateView only when every required view was found; it stays null before that
     * call.
     */
    public FragmentOnBoardingLastBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_on_boarding_last, container, false);
        // every view of the layout has to be present, otherwise the missing one is reported
        int id = R.id.btAgreeAndStart;
        // id always holds the view being looked up, so it names the failed one at the throw; for
        // example, if ivIcon is absent, id is still R.id.ivIcon when the chain falls through.
        ImageView btAgreeAndStart = (ImageView) ViewBindings.findChildViewById(view, R.id.btAgreeAndStart);
        if (btAgreeAndStart != null) {
            id = R.id.btPrivacyPolicy;
            Button btPrivacyPolicy = (Button) ViewBindings.findChildViewById(view, R.id.btPrivacyPolicy);
            if (btPrivacyPolicy != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                if (ivIcon != null) {
                    id = R.id.scrollViewOnBoardLast;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollViewOnBoardLast);
                    if (scrollView != null) {
                        id = R.id.tvAgreeAndStart;
                        TextView tvAgreeAndStart = (TextView) ViewBindings.findChildViewById(view, R.id.tvAgreeAndStart);
                        if (tvAgreeAndStart != null) {
                            id = R.id.tvIntro1;
                            TextView tvIntro1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvIntro1);
                            if (tvIntro1 != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout.
                                binding = new FragmentOnBoardingLastBinding((ConstraintLayout) view, btAgreeAndStart, btPrivacyPolicy,
                                        ivIcon, scrollView, tvAgreeAndStart, tvIntro1);
                                ConstraintLayout root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                                // Action 0 stores consent and restarts the app.
                                binding.btAgreeAndStart.setOnClickListener(new ConsentClickListener(OnBoardingLastFragment.this, 0));
                                // Action 1 takes the default branch, which opens the privacy
                                // policy link.
                                binding.btPrivacyPolicy.setOnClickListener(new ConsentClickListener(OnBoardingLastFragment.this, 1));

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, including package and type, so the message
        // identifies the view exactly.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
