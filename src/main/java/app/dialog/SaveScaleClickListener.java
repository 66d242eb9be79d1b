package app.dialog;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.dorrovel.fontsize.MainActivity;
import app.model.SizeTiming;
import app.size.InsertSize;
import app.size.SettingsViewModel;

/**
 * Saves the scale chosen in the edit dialog for the entry keyed by bt.
 */
public final class SaveScaleClickListener
implements DialogInterface.OnClickListener {
        public final EditFontSizeDialogFragment fragment;
        public final long bt;
        public final SeekBar seekBar;

        public SaveScaleClickListener(EditFontSizeDialogFragment fragment, long bt, SeekBar seekBar) {
            this.fragment = fragment;
            this.bt = bt;
            this.seekBar = seekBar;
        }

       @Override
        public final void onClick(DialogInterface dialog, int which) {

           int f = EditFontSizeDialogFragment.DEFAULT_VALUE;
            EditFontSizeDialogFragment ed = this.fragment;
            SeekBar sb = this.seekBar;
            NewScaleListener l = ed.listener;
            // The host must be MainActivity with sizeViewModel set; a null listener or view model
            // throws.
            if (l != null) {
            // Undoes the 65 offset used when the bar was set: progress 35 saves scale 100. The bar
            // is read at click time, so steps and drags are included.
            int sc = sb.getProgress() + 65;
                MainActivity activity = (MainActivity) l;
                SettingsViewModel v = activity.sizeViewModel;
            if (v != null) {
                SizeTiming timing = new SizeTiming(bt, sc, 0);
                w7.j_2.V(x7.k_2.i0(v), null, 0, new InsertSize(v, timing, null), 3);
            } else {
                w7.j_2.s0("sizeViewModel");
                throw null;
            }
            return;
            } else {
            w7.j_2.s0("listener");
            throw null;
            }
        }
}
