/*
 * Shows a single onboarding page by inflating OnBoardingPage2Binding with no parent and setting
 * its root as the content view. As a plain FragmentActivity, it sets no action bar title.
 */
package com.dorrovel.fontsize.view.about;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import databinding.OnBoardingPage2Binding;

public final class TutorialActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null parent means inflation attaches nothing, so setContentView below is what puts the
        // root into the window.
        OnBoardingPage2Binding binding = OnBoardingPage2Binding.inflate(
            getLayoutInflater(),
            null
        );

        ConstraintLayout root = (ConstraintLayout) binding.root;

        setContentView(root);
    }
}
