/*
 * Shows the second onboarding page by inflating its binding and returning the root view; it sets
 * no listeners or state.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.OnBoardingPage2Binding;

public final class OnBoardingPage2Fragment extends Fragment {

  /**
   * The framework needs a public no-argument constructor to recreate the fragment after a
   * configuration change or process death.
   */
  public OnBoardingPage2Fragment() {
  }

  /**
   * The onboarding passes true and the tutorial screen false; the page looks the same in both.
   */
  public OnBoardingPage2Fragment(boolean onBoarding) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ConstraintLayout root = (ConstraintLayout) OnBoardingPage2Binding.inflate(inflater, container).root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }
}
