/*
 * Builds the prompt that explains why the app needs permission to change system settings. The
 * positive button goes to DialogClickListener kind 0, which opens the system screen or records
 * that the permission is already granted. The negative button has no listener and only closes the
 * dialog. onAttach stores the host as listener, and that positive-button click reads it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovel.fontsize.adfree.R;

public final class WriteSettingsDialogFragment extends DialogFragment {

    public PermissionAgreeListener listener;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        AlertDialog alertDialog = null;
        // Without an activity no dialog is built, and the null check below turns that case into an
        // IllegalStateException.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(this.getString(R.string.permission_needed));
            String message = this.getString(R.string.permission_sys_settings);
            builder.setMessage(message);
            String okText = this.getString(R.string.okay);
            DialogClickListener okListener = new DialogClickListener(this, 0);
            builder.setPositiveButton(okText, okListener);
            String cancelText = this.getString(R.string.cancel);
            builder.setNegativeButton(cancelText, null);
            alertDialog = builder.create();
        }
        if (alertDialog != null) {
            return alertDialog;
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);

        try {
            // A host that does not implement PermissionAgreeListener fails on attach, with its
            // name in the message.
            this.listener = (PermissionAgreeListener) ctx;
        } catch (ClassCastException e) {
            throw new ClassCastException(ctx + " must implement PermissionAgreeListener");
        }
    }
}
