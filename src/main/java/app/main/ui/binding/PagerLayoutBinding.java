/*
 * Inflates pager_layout without a parent and finds the pager and its indicator by id inside the
 * inflated root, which getRoot returns.
 */
package app.main.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovel.fontsize.adfree.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of res/layout/pager_layout.xml: a pager with its dot indicator.
 */
public final class PagerLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 vpFragmentHolder;
    public final ScrollingPagerIndicator indicator;

    private PagerLayoutBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup searches only within this root; a layout without that id leaves the field
        // null.
        vpFragmentHolder = root.findViewById(R.id.vpFragmentHolder);
        indicator = root.findViewById(R.id.indicator);
    }

    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new PagerLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.pager_layout, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
