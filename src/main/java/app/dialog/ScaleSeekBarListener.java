/*
 * Keeps the scale label of the edit-font-size dialog in step with the seek bar, formatting it in
 * the unit given at construction.
 */
package app.dialog;

import android.widget.SeekBar;
import android.widget.TextView;

public final class ScaleSeekBarListener
implements SeekBar.OnSeekBarChangeListener {
        public final TextView textView;
        public final EditFontSizeDialogFragment fragment;
        public final int unit;

        public ScaleSeekBarListener(TextView textView, EditFontSizeDialogFragment editFontSizeDialogFragment, int unit) {
            this.textView = textView;
            this.fragment = editFontSizeDialogFragment;
            this.unit = unit;
        }

       @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is the scale minus 65, so progress 0 shows "65%" in unit 0 and "0.65x"
            // otherwise. This method also runs for progress changes made in code, such as those
            // from the step buttons.
            String label = EditFontSizeDialogFragment.formatScale(progress + 65, this.unit);
            this.textView.setText(label);
        }

       @Override
       public final void onStartTrackingTouch(SeekBar seekBar) {
       }

       @Override
       public final void onStopTrackingTouch(SeekBar seekBar) {
       }
}
