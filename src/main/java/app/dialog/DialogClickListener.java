/*
 * Handles button clicks for two dialogs, chosen by kind: kind 0 serves the write-settings
 * permission prompt, and any other kind cancels the edit-font-size dialog. The stored fragment
 * must match the kind, because each branch casts it to one concrete fragment type and a mismatch
 * throws ClassCastException.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dorrovel.fontsize.MainActivity;
import com.dorrovel.fontsize.adfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
        public final int kind;
        public final DialogFragment fragment;

        public DialogClickListener(DialogFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {

            switch (this.kind) {
                case 0:
                    WriteSettingsDialogFragment permissionFragment = (WriteSettingsDialogFragment) this.fragment;
                    PermissionAgreeListener listener = permissionFragment.listener;
                    if (listener != null) {
                    // onAttach sets the permission listener to the host activity, which this cast
                    // requires to be a MainActivity.
                    MainActivity activity = (MainActivity) listener;
                    // Ask the system for the write-settings permission unless it is already granted.
                    if (!Settings.System.canWrite(activity.getApplicationContext())) {
                        // The package URI opens the system write-settings screen for this app.
                        final Intent intent = new Intent(
                                android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()));
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.failed_to_request_write_permission, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // The permission is already granted, so only the activity's flag is
                        // updated and no screen is opened.
                        activity.canWriteSettings = true;
                    }
                    return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                default:
                    EditFontSizeDialogFragment editFragment = (EditFontSizeDialogFragment) this.fragment;
                    // getDialog can return null, so it is checked before cancel is called.
                    Dialog shownDialog = editFragment.getDialog();
                    if (shownDialog != null) {
                    shownDialog.cancel();
                    }
                    return;
            }
        }
    }
