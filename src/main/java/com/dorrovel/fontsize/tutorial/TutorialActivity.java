package com.dorrovel.fontsize.tutorial;

import a.k.b.m;
import a.k.b.p;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ui.binding.PagerLayoutBinding;
import app.main.ui.pages.TutorialPageFragment;

import c.h.b.e_2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Shows the tutorial in a pager that has a single page.
 */
public final class TutorialActivity extends p {
    /**
     * One page, so the indicator shows one dot and p() is only asked for position 0.
     */
    public final int pageCount = 1;

    public PagerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PagerLayoutBinding.inflate(getLayoutInflater());

        ConstraintLayout constraintLayout = binding.root;
        e_2.d(constraintLayout, "binding.root");
        setContentView(constraintLayout);

        ViewPager2 pager = binding.vpFragmentHolder;
        e_2.d(pager, "binding.vpFragmentHolder");

        // The adapter takes the activity itself, so its page is owned by this activity's fragment
        // manager.
        pager.setAdapter(new TutorialPagerAdapter(this));

        ScrollingPagerIndicator scrollingPagerIndicator = binding.indicator;
        e_2.d(scrollingPagerIndicator, "binding.indicator");
        scrollingPagerIndicator.b(pager, new e.a.a.e_2());
    }

    public final class TutorialPagerAdapter extends FragmentStateAdapter {
        public TutorialPagerAdapter(p fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int c() {
            return pageCount;
        }

        @Override
        public m p(int position) {
            // Both branches return the same page, with false passed where onboarding passes true.
            // Adding pages means raising pageCount and adding a case here.
            switch (position) {
                case 0:
                    return new TutorialPageFragment(false);
                default:
                    return new TutorialPageFragment(false);
            }
        }
    }
}
