package app.dialog;

/**
 * Marks the host of WriteSettingsDialogFragment.
 */
public interface PermissionAgreeListener {
}
