/*
 * Handles the clicks of the last onboarding page's two buttons. Action 0 saves consent as a
 * boolean in a private preference file and starts the app's launch activity again; any other
 * action opens the privacy policy web page and shows a toast if that fails.
 */
package onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorrovel.fontsize.adfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 stores consent, and every other value opens the privacy
     * link.
     */
    public final int action;
    public final OnBoardingLastFragment fragment;

    public ConsentClickListener(OnBoardingLastFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // store the consent
                SharedPreferences privacySharedPref =
                    fragment.requireContext().getSharedPreferences("com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE);
                SharedPreferences.Editor privacyEditor = privacySharedPref.edit();
                privacyEditor.putBoolean("pref_consent", true);
                // commit writes synchronously, so the flag is stored before the app is restarted
                // below.
                privacyEditor.commit();

                // restart app
                try {
                    Intent startIntent = fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(fragment.requireActivity().getPackageName());
                    if (startIntent != null) {
                        // CLEAR_TOP removes activities above the launch activity if it is already
                        // in the task, so the restart lands on it.
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    fragment.startActivity(startIntent);
                } catch (NullPointerException e) {
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy.html")));
                } catch (Exception e) {
                    // startActivity throws when no installed app can view the link; a long toast
                    // then explains instead of the click crashing.
                    Toast.makeText(fragment.requireContext(), R.string.error_on_open_privacy_policy_link, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
