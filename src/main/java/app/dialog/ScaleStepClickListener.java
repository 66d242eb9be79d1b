/*
 * Moves the edit dialog's seek bar by one step per click: kind 0 moves it up, and any other kind
 * moves it down.
 */
package app.dialog;

import android.view.View;
import android.widget.SeekBar;

public final class ScaleStepClickListener
implements View.OnClickListener {
        public final int kind;
        public final SeekBar seekBar;

        public ScaleStepClickListener(SeekBar seekBar, int kind) {
            this.kind = kind;
            this.seekBar = seekBar;
        }

        @Override
        public final void onClick(View v) {
            switch (this.kind) {
                case 0:

                // SeekBar clamps progress to its own range, so stepping past either end leaves the
                // progress unchanged.
                seekBar.setProgress(seekBar.getProgress() + 1);
                return;
            default:

                seekBar.setProgress(seekBar.getProgress() - 1);
        }
    }
}
