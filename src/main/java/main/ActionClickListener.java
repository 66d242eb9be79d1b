/*
 * Opens mail or web links from the info screens. The kind given at construction picks the intent,
 * and start launches it. The static helpers are also used by other screens.
 */
package main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorrovel.fontsize.adfree.R;

/** Links of the info screens: 1 the disclaimer's mail, 2 the manual's mail, 3 more licences. */
public final class ActionClickListener implements View.OnClickListener {

    public static final String FEEDBACK_MAIL = "feedback@app.example";
    public static final String MORE_LICENSES_URL = "https://app.example/licenses.html";

    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 1, 2 and 3 fall through the switch and do nothing.
        switch (kind) {
            case 1:
                // The subjects come from string resources, so each screen's mail is titled in the
                // app's current language.
                start(activity, mail(activity.getString(R.string.disclaimer)));
                break;
            case 2:
                start(activity, mail(activity.getString(R.string.help)));
                break;
            case 3:
                start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_LICENSES_URL)));
                break;
        }
    }

    /** A mail to the app's feedback address with the given subject. */
    public static Intent mail(String subject) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail, not general share
        // targets.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_MAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return intent;
    }

    /** Starts the intent; a toast tells when nothing can take it. */
    public static void start(Context context, Intent intent) {
        try {
            // Only ActivityNotFoundException is caught here; any other failure from startActivity
            // reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.about_no_app, Toast.LENGTH_LONG).show();
        }
    }
}
