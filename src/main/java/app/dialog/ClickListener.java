package app.dialog;

/**
 * Marks the host activity of the size lists' clicks.
 */
public interface ClickListener {
}
