package app.dialog;

import android.content.DialogInterface;

import com.dorrovel.fontsize.MainActivity;
import app.size.SettingsViewModel;
import app.size.UpdateSizes;

/**
 * Kind 0 confirms clearing the saved sizes; any other kind only calls S(false, false) on the
 * fragment.
 */
public final class ClearDbClickListener
implements DialogInterface.OnClickListener {
        public final int kind;
        public final ClearDbDialogFragment fragment;

        public ClearDbClickListener(ClearDbDialogFragment clearDbDialogFragment, int kind) {
            this.kind = kind;
            this.fragment = clearDbDialogFragment;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (this.kind) {
                case 0:
                    ClearDbDialogFragment d = (ClearDbDialogFragment) this.fragment;
                    int f = ClearDbDialogFragment.DEFAULT_VALUE;
                    ClearDbDialogListener l = d.listener;
                    if (l != null) {
                    // The host must be MainActivity with sizeViewModel set; if either is null,
                    // this throws.
                    SettingsViewModel v = ((MainActivity) l).sizeViewModel;
                    if (v != null) {
                    // UpdateSizes is handed off with the view model before S(false, false) is
                    // called on the fragment.
                    w7.j_2.V(x7.k_2.i0(v), null, 0, new UpdateSizes(v, null), 3);
                    d.S(false, false);
                    return;
                    }
                    w7.j_2.s0("sizeViewModel");
                    throw null;
                    }
                    w7.j_2.s0("listener");
                    throw null;
                default:
                    ClearDbDialogFragment clearFragment = (ClearDbDialogFragment) this.fragment;
                    int g = ClearDbDialogFragment.DEFAULT_VALUE;
                    clearFragment.S(false, false);
                    return;
            }
        }
    }
