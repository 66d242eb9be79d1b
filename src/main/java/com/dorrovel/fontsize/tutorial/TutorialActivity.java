/*
 * Replays an onboarding page as a tutorial inside the shared pager layout. onCreate inflates the
 * binding, sets its root as content, gives the ViewPager2 a TutorialPagerAdapter and attaches the
 * scrolling indicator to the pager. The adapter is an inner class so it can read the activity's
 * pageCount for its item count. Every position yields an OnBoardingPage2Fragment built with false,
 * where OnBoardingActivity passes true for the same page.
 */
package com.dorrovel.fontsize.tutorial;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ui.binding.PagerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnBoardingPage2Fragment;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class TutorialActivity extends FragmentActivity {
    /**
     * One page, so the indicator shows one dot and createFragment() is only asked for position 0.
     */
    public final int pageCount = 1;

    public PagerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is kept in a field and its views are read only after its root becomes the
        // content view.
        binding = PagerLayoutBinding.inflate(getLayoutInflater());

        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        setContentView(constraintLayout);

        ViewPager2 pager = binding.vpFragmentHolder;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.vpFragmentHolder");

        // The indicator's attacher reads the pager's adapter, so the adapter has to be set before
        // attachToPager.
        pager.setAdapter(new TutorialPagerAdapter(this));

        ScrollingPagerIndicator scrollingPagerIndicator = binding.indicator;
        Intrinsics.checkNotNullExpressionValue(scrollingPagerIndicator, "binding.indicator");
        scrollingPagerIndicator.attachToPager(pager, new ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher());
    }

    /**
     * FragmentStateAdapter creates each page's fragment on demand and saves its state when the
     * page is removed, so createFragment must return a new instance each call.
     */
    public final class TutorialPagerAdapter extends FragmentStateAdapter {
        public TutorialPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        @Override
        public Fragment createFragment(int position) {
            // Both branches build the same fragment, so any position, even one past pageCount,
            // gives the same page.
            switch (position) {
                case 0:
                    return new OnBoardingPage2Fragment(false);
                default:
                    return new OnBoardingPage2Fragment(false);
            }
        }
    }
}
