/*
 * Handles the two buttons of the clear-sizes confirmation: kind 0 starts an UpdateSizes job on the
 * activity's SettingsViewModel and then dismisses the fragment, while any other kind only
 * dismisses it. The fragment's listener must already be set by onAttach and must be a MainActivity
 * whose sizeViewModel is set; otherwise a Kotlin uninitialized-property exception is thrown.
 */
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
            // ClearDbDialogFragment fixes the kind at construction: 0 for the positive button and
            // 1 for the negative one.
            switch (this.kind) {
                case 0:
                    ClearDbDialogListener listener = fragment.listener;
                    if (listener != null) {
                    // The cast throws ClassCastException if the host activity is not a
                    // MainActivity.
                    SettingsViewModel viewModel = ((MainActivity) listener).sizeViewModel;
                    if (viewModel != null) {
                    // UpdateSizes is handed off with the view model before the fragment is
                    // dismissed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateSizes(viewModel).invoke(continuation));
                    fragment.dismiss();
                    return;
                    }
                    // This call throws, so the throw null below is never reached; it only ends the
                    // branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("sizeViewModel");
                    throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                default:
                    fragment.dismiss();
                    return;
            }
        }
    }
