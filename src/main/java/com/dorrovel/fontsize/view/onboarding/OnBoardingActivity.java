/*
 * Runs the onboarding flow in a three-page ViewPager2. onCreate forces the light theme, inflates
 * the shared pager layout, sets an OnBoardingPagerAdapter and links the scrolling indicator to the
 * pager. The adapter, an inner class, reads the activity's pageCount and adds one for the closing
 * page. It maps position 0 to the first page, 1 to the second page built with true, and everything
 * else to the last page. Back presses are swallowed, so the system back button does not close the
 * flow.
 */
package com.dorrovel.fontsize.view.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ui.binding.PagerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnBoardingLastFragment;
import onboarding.OnBoardingPage1Fragment;
import onboarding.OnBoardingPage2Fragment;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * This activity hosts the fragments of the onboarding pager.
 */
public final class OnBoardingActivity extends FragmentActivity {
    //For the onBoarding fragment pager
    public final int pageCount = 2;
    //For the adapter initializing
    public PagerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The night mode below is a process-wide default, so it also applies to AppCompat
        // activities created later, until another call changes it.
        super.onCreate(savedInstanceState);

        // Set the default night mode to 1 and let every active delegate apply it
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        binding = PagerLayoutBinding.inflate(getLayoutInflater());

        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        setContentView(constraintLayout);

        ViewPager2 pager = binding.vpFragmentHolder;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.vpFragmentHolder");

        pager.setAdapter(new OnBoardingPagerAdapter(this));

        ScrollingPagerIndicator scrollingPagerIndicator = binding.indicator;
        Intrinsics.checkNotNullExpressionValue(scrollingPagerIndicator, "binding.indicator");
        scrollingPagerIndicator.attachToPager(pager, new ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher());
    }

    public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

        public OnBoardingPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            // Two content pages plus the closing page: pageCount 2 gives 3 items, at positions 0,
            // 1 and 2.
            return pageCount + 1;
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new OnBoardingPage1Fragment();

                case 1:
                    // true here, while TutorialActivity builds the same fragment with false.
                    return new OnBoardingPage2Fragment(true);

                default:
                    // Position 2 lands here, and so would any higher position, so the closing page
                    // is always last.
                    return new OnBoardingLastFragment();
            }
        }
    }

    /**
     * No call to super.onBackPressed() is made, so the activity does not finish when back is
     * pressed.
     */
    @Override
    public void onBackPressed() {
        // Intentionally empty: back navigation is disabled in the onboarding pager
    }
}
