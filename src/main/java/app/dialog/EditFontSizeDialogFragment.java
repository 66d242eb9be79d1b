/*
 * Builds the dialog that edits one saved scale. It reads the entry id, scale and unit from the
 * arguments, shows the scale on a seek bar with plus and minus step buttons and a live label, and
 * offers save, cancel and delete buttons. The seek bar holds the scale minus 65, so every listener
 * that reads or writes it adds 65 back, and its end labels show 65 and 250. The button listeners
 * reach the view model through listener, which onAttach sets to the host.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorrovel.fontsize.adfree.R;

public final class EditFontSizeDialogFragment extends DialogFragment {
   public NewScaleListener listener;
   public static final int DEFAULT_VALUE = 0;

   /**
    * Unit 0 gives a percentage and any other unit gives a multiplier: 125 becomes "125%" or
    * "1.25x", and 65 with unit 1 becomes "0.65x".
    */
   public static String formatScale(int scale, int unit) {
      return unit == 0 ? scale + "%" : (scale / 100.0F) + "x";
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {

      Context activity = this.getActivity();
      if (activity != null) {

         BaseBundle args = this.getArguments();
         // Throws if the fragment was shown without arguments.
         kotlin.jvm.internal.Intrinsics.checkNotNull(args);
         // Missing keys fall back to id 0, scale 100 and unit 0, which is percent.
         long sizeId = args.getLong("bt", 0L);
         int scale = args.getInt("scale", 100);
         int unit = args.getInt("unit", 0);
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         LayoutInflater inflater = this.requireActivity().getLayoutInflater();
         View content = inflater.inflate(R.layout.dialog_edit_font_size, null);
         TextView tvScale = content.findViewById(R.id.tvScale);
         TextView tvScaleStart = content.findViewById(R.id.tvScaleStart);
         TextView tvScaleEnd = content.findViewById(R.id.tvScaleEnd);
         SeekBar seekBar = content.findViewById(R.id.seekBar);
         // The offset of 65 makes progress 0 mean a scale of 65, so a scale of 100 puts the thumb
         // at 35.
         seekBar.setProgress(scale - 65);
         tvScale.setText(formatScale(scale, unit));
         tvScaleStart.setText(formatScale(65, unit));
         tvScaleEnd.setText(formatScale(250, unit));
         seekBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(tvScale, this, unit));
         Button btn = content.findViewById(R.id.btPlus);
         // Kind 0 steps the bar up by one and kind 1 steps it down by one.
         ScaleStepClickListener stepListener = new ScaleStepClickListener(seekBar, 0);
         btn.setOnClickListener(stepListener);
         btn = content.findViewById(R.id.btMinus);
         stepListener = new ScaleStepClickListener(seekBar, 1);
         btn.setOnClickListener(stepListener);

         builder.setView(content);
         builder.setTitle(this.getString(R.string.set_font_size));
         String label = this.getString(R.string.save);
         SaveScaleClickListener saveListener = new SaveScaleClickListener(this, sizeId, seekBar);
         builder.setPositiveButton(label, saveListener);
         label = this.getString(R.string.cancel);
         DialogClickListener cancelListener = new DialogClickListener(this, 1);
         builder.setNegativeButton(label, cancelListener);
         label = this.getString(R.string.delete);
         DeleteScaleClickListener deleteListener = new DeleteScaleClickListener(this, sizeId);
         builder.setNeutralButton(label, deleteListener);
         return builder.create();


      } else {
         throw new IllegalStateException("Activity cannot be null");
      }
   }

   @Override
   public final void onAttach(Context ctx) {
      super.onAttach(ctx);

      try {
         this.listener = (NewScaleListener) ctx;
      } catch (ClassCastException e) {
         throw new ClassCastException(ctx + " must implement NewScaleListener");
      }
   }
}
