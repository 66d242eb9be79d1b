package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovel.fontsize.adfree.R;

/**
 * Asks the user to allow changing system settings. The host activity must implement
 * PermissionAgreeListener.
 */
public final class WriteSettingsDialogFragment extends DialogFragment {

    public PermissionAgreeListener listener;
    public static final int DEFAULT_VALUE;

    @Override
    public final Dialog T() {
        // Without an attached activity no dialog can be built, so this throws
        // IllegalStateException.
        FragmentActivity activity = this.getActivity();
        e.k_2 alertDialog = null;
        if (activity != null) {
            e.j_2 builder = new e.j_2((Context)activity);
            builder.c(this.getString(R.string.permission_needed));
            String message = this.getString(R.string.permission_sys_settings);
            e.f_2 f = (e.f_2) builder.t;
            f.f = message;
            String s = this.getString(R.string.okay);
            // Kind 0 sends the click to the permission request in DialogClickListener.
            DialogClickListener okListener = new DialogClickListener(this, 0);
            f.g = s;
            f.h = (DialogInterface.OnClickListener)okListener;
            String cancelText = this.getString(R.string.cancel);
            f.i = cancelText;
            f.j = null;
            alertDialog = builder.a();
        }
        if (alertDialog != null) {
            return (Dialog)alertDialog;
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);

        try {
            // Fails on attach with a readable message, rather than with a bare cast error on the
            // first click.
            this.listener = (PermissionAgreeListener) ctx;
        } catch (ClassCastException e) {
            throw new ClassCastException(ctx + " must implement PermissionAgreeListener");
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
