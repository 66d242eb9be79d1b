package app.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dorrovel.fontsize.MainActivity;
import app.size.SettingsViewModel;
import app.size.UpdateSizes;

/**
 * Kind 0 confirms clearing the saved sizes; any other kind only dismisses the fragment.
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
                    // UpdateSizes is handed off with the view model before the fragment is
                    // dismissed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new UpdateSizes(v).invoke(c));
                    d.dismiss();
                    return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sizeViewModel");
                    throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                default:
                    ClearDbDialogFragment clearFragment = (ClearDbDialogFragment) this.fragment;
                    int g = ClearDbDialogFragment.DEFAULT_VALUE;
                    clearFragment.dismiss();
                    return;
            }
        }
    }
