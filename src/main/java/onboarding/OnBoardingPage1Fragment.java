/*
 * Inflates the first onboarding page and checks that its icon, scroll view and two intro texts
 * exist, in that order. It keeps no references to them and returns the inflated root, or throws
 * naming the first missing view.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import com.dorrovel.fontsize.adfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPage1Fragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_on_boarding1, container, false);
    // every view of the layout has to be present, otherwise the missing one is reported
    int id = R.id.ivIcon;
    // Only presence is checked; the found views are discarded, since this page attaches no
    // listeners.
    if (ViewBindings.findChildViewById(view, R.id.ivIcon) != null) {
      id = R.id.scrollViewOnBoard1;
      if (ViewBindings.findChildViewById(view, R.id.scrollViewOnBoard1) != null) {
        id = R.id.tvIntro1;
        if (ViewBindings.findChildViewById(view, R.id.tvIntro1) != null) {
          id = R.id.tvIntro2;
          if (ViewBindings.findChildViewById(view, R.id.tvIntro2) != null) {
            // The inflated root is cast on the assumption that the layout's top element is a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
          }
        }
      }
    }
    // id still names the lookup that failed, because it was set just before each check.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
