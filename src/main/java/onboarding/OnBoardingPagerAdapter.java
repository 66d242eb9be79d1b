package onboarding;

import androidx.fragment.app.z_2;
import androidx.viewpager2.adapter.d_2;

import com.dorrovel.fontsize.view.onboarding.OnBoardingActivity;

import w7.j_2;

public final class OnBoardingPagerAdapter extends d_2 {

    public final OnBoardingActivity activity;

    /**
     * The activity is kept so that the page count is read on each call rather than fixed here.
     */
    public OnBoardingPagerAdapter(OnBoardingActivity onBoardingActivity, z_2 fragmentActivity) {
        super(fragmentActivity);
        j_2.k(fragmentActivity, "owner");
        activity = onBoardingActivity;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int a() {
        // The page count is one more than activity.P; with P at 2, the pager shows three pages.
        return activity.P + 1;
    }
}
