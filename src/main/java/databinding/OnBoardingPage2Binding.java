/*
 * Inflates the tutorial page layout and keeps its root, which getRoot returns unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorrovel.fontsize.adfree.R;

/**
 * View binding of res/layout/on_boarding_page2.xml, the tutorial page.
 */
public final class OnBoardingPage2Binding implements ViewBinding {
    public final View root;

    private OnBoardingPage2Binding(View root) {
        this.root = root;
    }

    /** Inflates the page without attaching it, so parent may be null (the page is then a whole screen). */
    public static OnBoardingPage2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned view is the page root itself, not the parent, and
        // adding it to a container is left to the caller.
        return new OnBoardingPage2Binding(inflater.inflate(R.layout.on_boarding_page2, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
