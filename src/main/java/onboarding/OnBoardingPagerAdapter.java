package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrovel.fontsize.view.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

    public final OnBoardingActivity activity;

    /**
     * The activity is kept so that the page count is read on each call rather than fixed here.
     */
    public OnBoardingPagerAdapter(OnBoardingActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "owner");
        this.activity = activity;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int getItemCount() {
        // The page count is one more than activity.pageCount; with pageCount at 2, the pager shows three pages.
        return activity.pageCount + 1;
    }

    /**
     * The pages are the activity's own: its adapter's page for each position.
     */
    @Override
    public Fragment createFragment(int position) {
        return activity.new OnBoardingPagerAdapter(activity).createFragment(position);
    }
}
