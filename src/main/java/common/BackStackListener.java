/*
 * Captures the activity's title when built and restores it whenever the fragment back stack
 * becomes empty. It must therefore be built before anything changes the title.
 */
package common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** When the back stack empties, the activity's title is its own again. */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final AppCompatActivity activity;
    private final CharSequence title;

    public BackStackListener(AppCompatActivity activity) {
        this.activity = activity;
        this.title = activity.getTitle();
    }

    @Override
    public void onBackStackChanged() {
        // Any count above zero leaves the current title as it is.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.setTitle(title);
        }
    }
}
