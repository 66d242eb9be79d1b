package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;

import w7.j_2;

import databinding.OnBoardingPage2Binding;

public final class OnBoardingPage2Fragment extends w_2 {

  @Override
  public View w(LayoutInflater inflater, ViewGroup container) {
    j_2.k(inflater, "inflater");
    // Unlike the other pages, views are not checked one by one here; only the binding's root is
    // returned.
    ConstraintLayout root = (ConstraintLayout) OnBoardingPage2Binding.inflate(inflater, container).root;
    j_2.j(root, "binding.root");
    return root;
  }
}
