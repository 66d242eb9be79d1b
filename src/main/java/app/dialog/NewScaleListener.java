package app.dialog;

/**
 * Marks the host of EditFontSizeDialogFragment; its click listeners reach the host's view model.
 */
public interface NewScaleListener {
}
