package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w_2;

import c7.z0_2;

import com.dorrovel.fontsize.adfree.R;

import w7.j_2;

public final class OnBoardingPage1Fragment extends w_2 {

  @Override
  public View w(LayoutInflater inflater, ViewGroup container) {
    j_2.k(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_on_boarding1, container, false);
    // every view of the layout has to be present, otherwise the missing one is reported
    int id = R.id.ivIcon;
    if ((ImageView) z0_2.J(view, R.id.ivIcon) != null) {
      id = R.id.scrollViewOnBoard1;
      if ((ScrollView) z0_2.J(view, R.id.scrollViewOnBoard1) != null) {
        id = R.id.tvIntro1;
        if ((TextView) z0_2.J(view, R.id.tvIntro1) != null) {
          id = R.id.tvIntro2;
          if ((TextView) z0_2.J(view, R.id.tvIntro2) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            j_2.j(root, "binding.root");
            return root;
          }
        }
      }
    }
    // Reached only after a lookup returned null; the message gives the full resource name of the
    // first missing view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
