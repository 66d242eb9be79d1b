/*
 * Handles the save button of the edit-font-size dialog by turning the seek bar position back into
 * a scale and launching InsertSize with it on the host's SettingsViewModel. It needs the
 * fragment's listener, set in onAttach, to be a MainActivity whose sizeViewModel is set; otherwise
 * it throws a Kotlin uninitialized-property exception.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dorrovel.fontsize.MainActivity;
import app.model.SizeTiming;
import app.size.InsertSize;
import app.size.SettingsViewModel;

/**
 * Saves the scale chosen in the edit dialog for the entry keyed by sizeId.
 */
public final class SaveScaleClickListener
implements DialogInterface.OnClickListener {
        public final EditFontSizeDialogFragment fragment;
        public final long sizeId;
        public final SeekBar seekBar;

        public SaveScaleClickListener(EditFontSizeDialogFragment fragment, long sizeId, SeekBar seekBar) {
            this.fragment = fragment;
            this.sizeId = sizeId;
            this.seekBar = seekBar;
        }

       @Override
        public final void onClick(DialogInterface dialog, int which) {

            NewScaleListener listener = fragment.listener;
            if (listener != null) {
            // The bar stores the scale minus 65, so a progress of 35 saves a scale of 100.
            int scale = seekBar.getProgress() + 65;
                MainActivity activity = (MainActivity) listener;
                SettingsViewModel viewModel = activity.sizeViewModel;
            if (viewModel != null) {
                // The timing is built before the launch, so the coroutine captures values fixed at
                // click time and does not read the seek bar later.
                SizeTiming timing = new SizeTiming(sizeId, scale, 0);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InsertSize(viewModel, timing).invoke(continuation));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sizeViewModel");
                throw null;
            }
            return;
            } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
            }
        }
}
