/*
 * Builds a confirmation dialog for clearing all saved sizes and wires its buttons to
 * ClearDbClickListener instances, which call back through listener. onAttach must run before any
 * button is clicked, because it is what stores the host activity as listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;

import com.dorrovel.fontsize.adfree.R;

public final class ClearDbDialogFragment extends DialogFragment {
   public ClearDbDialogListener listener;
   public static final int DEFAULT_VALUE = 0;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {

      Context activity = this.getActivity();
      if (activity != null) {

         AlertDialog.Builder builder = new AlertDialog.Builder(activity);

         builder.setCancelable(false);
         builder.setTitle(this.getString(R.string.delete_all_saved_sizes));
         String message = this.getString(R.string.clear_db_explanation);
         builder.setMessage(message);
         // Kind 0 clears the stored sizes; kind 1 only dismisses the dialog.
         ClearDbClickListener okListener = new ClearDbClickListener(this, 0);
         builder.setPositiveButton(R.string.okay, okListener);
         ClearDbClickListener cancelListener = new ClearDbClickListener(this, 1);
         builder.setNegativeButton(R.string.cancel, cancelListener);
         return builder.create();
      } else {
         // Reached when the fragment is not attached to an activity.
         throw new IllegalStateException("Activity cannot be null in DialogClearDb");
      }
   }

   @Override
   public final void onAttach(Context ctx) {
      super.onAttach(ctx);

      try {
         // Casting here makes a host without ClearDbDialogListener fail on attach, with its name
         // in the message, rather than later on a click.
         this.listener = (ClearDbDialogListener) ctx;
      } catch (ClassCastException e) {
         throw new ClassCastException(ctx + " must implement ClearDbDialogListener");
      }
   }

}
