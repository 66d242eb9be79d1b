package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.dorrovel.fontsize.adfree.R;

/**
 * Confirmation dialog for deleting all saved sizes. The host must implement ClearDbDialogListener,
 * and the click handler also requires MainActivity.
 */
public final class ClearDbDialogFragment extends DialogFragment {
   public ClearDbDialogListener listener;
   public static final int DEFAULT_VALUE;

   @Override
   public final Dialog T() {

      // Throws IllegalStateException if the fragment is not attached to an activity.
      Context activity = (Context)this.getActivity();
      if (activity != null) {

         e.j_2 builder = new e.j_2(activity);

         e.f_2 f = (e.f_2) builder.t;
         f.m = false;
         builder.c(this.getString(R.string.delete_all_saved_sizes));
         String message = this.getString(R.string.clear_db_explanation);
         e.f_2 params = (e.f_2) builder.t;
         params.f = message;
         // Kind 0 clears the stored sizes; kind 1 only calls S(false, false).
         ClearDbClickListener okListener = new ClearDbClickListener(this, 0);
         params.g = params.a.getText(R.string.okay);
         params.h = (DialogInterface.OnClickListener)okListener;
         ClearDbClickListener cancelListener = new ClearDbClickListener(this, 1);
         params.i = params.a.getText(R.string.cancel);
         params.j = (DialogInterface.OnClickListener)cancelListener;
         builder.a();
         return builder.a();
      } else {
         throw new IllegalStateException("Activity cannot be null in DialogClearDb");
      }
   }

   @Override
   public final void onAttach(Context ctx) {
      super.onAttach(ctx);

      try {
         this.listener = (ClearDbDialogListener) ctx;
      } catch (ClassCastException e) {
         throw new ClassCastException(ctx + " must implement ClearDbDialogListener");
      }
   }

   static {
      DEFAULT_VALUE = 0;
   }

}
