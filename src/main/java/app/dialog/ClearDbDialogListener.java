package app.dialog;

/**
 * Marks the host of ClearDbDialogFragment.
 */
public interface ClearDbDialogListener {
}
