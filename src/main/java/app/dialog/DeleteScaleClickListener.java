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
 * Deletes the entry with id bt, whatever the seek bar currently shows.
 */
public final class DeleteScaleClickListener
implements DialogInterface.OnClickListener {
        public final EditFontSizeDialogFragment fragment;
        public final long bt;

        public DeleteScaleClickListener(EditFontSizeDialogFragment fragment, long bt) {
            this.fragment = fragment;
            this.bt = bt;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            int f = EditFontSizeDialogFragment.DEFAULT_VALUE;
            EditFontSizeDialogFragment ed = this.fragment;
            NewScaleListener l = ed.listener;
            // The host must be MainActivity with sizeViewModel set; a null listener or view model
            // throws instead of skipping the delete.
            if (l != null) {
            MainActivity activity = (MainActivity) l;
                SettingsViewModel v = activity.sizeViewModel;
            if (v != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DeleteSizeById(v, this.bt).invoke(c));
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
