/*
 * Turns a click on one About preference into an intent chosen by the index given at construction.
 * Some indexes open screens of the app, others open web pages, a mail or a share sheet. Every
 * intent goes through ActionClickListener.start.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.dorrovel.fontsize.adfree.R;
import com.dorrovel.fontsize.tutorial.TutorialActivity;
import com.dorrovel.fontsize.view.about.DisclaimerActivity;
import com.dorrovel.fontsize.view.about.ManualActivity;
import com.dorrovel.fontsize.view.about.OpenSourceActivity;

import main.ActionClickListener;

/** The About entries' clicks, by index: each starts its screen or its intent. */
public final class HelpPreferenceListener implements Preference.OnPreferenceClickListener {

    public static final String STORE_URL = "https://app.example/store/";
    public static final String WEBSITE_URL = "https://app.example/";
    public static final String PRIVACY_URL = "https://app.example/privacy.html";

    public final Fragment fragment;
    public final int index;

    public HelpPreferenceListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext throws when the fragment is detached, so clicks must arrive while it is
        // attached.
        Context context = fragment.requireContext();
        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(context, ManualActivity.class);
                break;
            case 1:
                intent = new Intent(context, OpenSourceActivity.class);
                break;
            case 2:
                // Store links add a path to STORE_URL: "developer" for the developer page, or
                // "app?id=" plus this package's name for the app's own page.
                intent = view(STORE_URL + "developer");
                break;
            case 3:
                intent = view(WEBSITE_URL);
                break;
            case 4:
                intent = new Intent(context, TutorialActivity.class);
                break;
            case 5:
                // The mail subject is the app's name; the address comes from ActionClickListener.
                intent = ActionClickListener.mail(context.getString(R.string.app_name));
                break;
            case 6:
                intent = view(STORE_URL + "app?id=" + context.getPackageName());
                break;
            case 8:
                // A plain-text share whose text is about_share_text, formatted with the same store
                // page link as index 6.
                intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.about_share_text,
                        STORE_URL + "app?id=" + context.getPackageName()));
                break;
            case 11:
                intent = view(PRIVACY_URL);
                break;
            case 12:
                intent = new Intent(context, DisclaimerActivity.class);
                break;
            default:
                // Indexes 7, 9 and 10 and any index above 12 land here; false reports the click as
                // unhandled, and nothing starts.
                return false;
        }
        ActionClickListener.start(context, intent);
        return true;
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
