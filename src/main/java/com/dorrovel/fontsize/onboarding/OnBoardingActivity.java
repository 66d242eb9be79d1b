package com.dorrovel.fontsize.onboarding;

import a.b.c.k;
import a.k.b.m;
import a.k.b.p;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ui.binding.PagerLayoutBinding;
import app.main.ui.pages.OnBoardingLastFragment;
import app.main.ui.pages.OnBoardingWelcomeFragment;
import app.main.ui.pages.TutorialPageFragment;

import c.h.b.e_2;

import java.lang.ref.WeakReference;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * This activity hosts the fragments of the onboarding pager.
 */
public final class OnBoardingActivity extends p {
    //For the onBoarding fragment pager
    public final int pageCount = 2;
    //For the adapter initializing
    public PagerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the default night mode to 1 and let every active delegate apply it
        if (k.c != 1) {
            k.c = 1;
            // The lock on k.e is held while k.d is walked, so the list does not change mid-loop.
            // Delegates that have been collected leave null references, and those are skipped.
            synchronized (k.e) {
                for (WeakReference<k> reference : k.d) {
                    k delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }

        binding = PagerLayoutBinding.inflate(getLayoutInflater());

        ConstraintLayout constraintLayout = binding.root;
        e_2.d(constraintLayout, "binding.root");
        setContentView(constraintLayout);

        ViewPager2 pager = binding.vpFragmentHolder;
        e_2.d(pager, "binding.vpFragmentHolder");

        // The adapter takes the activity itself, so its pages are owned by this activity's
        // fragment manager.
        pager.setAdapter(new OnBoardingPagerAdapter(this));

        ScrollingPagerIndicator scrollingPagerIndicator = binding.indicator;
        e_2.d(scrollingPagerIndicator, "binding.indicator");
        scrollingPagerIndicator.b(pager, new e.a.a.e_2());
    }

    public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

        public OnBoardingPagerAdapter(p fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int c() {
            // The welcome and tutorial pages plus the last page, so 2 + 1 = 3 pages at positions
            // 0, 1 and 2.
            return pageCount + 1;
        }

        @Override
        public m p(int position) {
            // Any position from 2 upward gets OnBoardingLastFragment, so the last page must stay
            // at the end.
            switch (position) {
                case 0:
                    return new OnBoardingWelcomeFragment();

                case 1:
                    return new TutorialPageFragment(true);

                default:
                    return new OnBoardingLastFragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Intentionally empty: back navigation is disabled in the onboarding pager
    }
}
