/*
 * Handles the delete button of the edit-font-size dialog by launching DeleteSizeById for the entry
 * id captured when the dialog was built. It reads the fragment's listener, which onAttach sets,
 * and then the MainActivity's sizeViewModel; if either is null it throws a Kotlin
 * uninitialized-property exception.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dorrovel.fontsize.MainActivity;
import app.size.DeleteSizeById;
import app.size.SettingsViewModel;

/**
 * Deletes the entry with id sizeId, whatever the seek bar currently shows.
 */
public final class DeleteScaleClickListener
implements DialogInterface.OnClickListener {
        public final EditFontSizeDialogFragment fragment;
        /**
         * The id read from the dialog arguments under key bt, which is 0 when that key is absent.
         */
        public final long sizeId;

        public DeleteScaleClickListener(EditFontSizeDialogFragment fragment, long sizeId) {
            this.fragment = fragment;
            this.sizeId = sizeId;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            NewScaleListener listener = fragment.listener;
            if (listener != null) {
            MainActivity activity = (MainActivity) listener;
                SettingsViewModel viewModel = activity.sizeViewModel;
            if (viewModel != null) {
                // The delete runs in the view model's scope, so onClick returns at once and the
                // work continues after the dialog closes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteSizeById(viewModel, this.sizeId).invoke(continuation));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sizeViewModel");
                throw null;
            }
            } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
            }
        }
}
