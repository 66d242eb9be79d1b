/*
 * Carries out size-item actions for a fragment hosted by MainActivity. apply writes the size to
 * the system FONT_SCALE, records it as active in the activity and in SettingsViewModel, then posts
 * the sort mode again so the list is rebuilt. edit and openSizeDialog pass the size's id, percent
 * and unit to EditFontSizeDialogFragment as arguments. Both entry points need the fragment to be
 * attached to a MainActivity.
 */
package action;

import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.EditFontSizeDialogFragment;
import app.dialog.WriteSettingsDialogFragment;
import app.size.SettingsViewModel;

import com.dorrovel.fontsize.MainActivity;

import model.FontSizeItem;

/**
 * The item actions of the size grid (kind 4) and list (kind 5), which act alike: a click makes the
 * size the system font scale and the active size, a long click opens the size dialog for it.
 */
public final class FragmentCallback {

    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Without the write-settings permission this opens the dialog that asks for it. */
    public final void apply(FontSizeItem item) {
        // requireActivity throws if the fragment is detached, and the cast fails for any host
        // other than MainActivity.
        MainActivity activity = (MainActivity) fragment.requireActivity();
        if (!activity.canWriteSettings) {
            new WriteSettingsDialogFragment().show(activity.getSupportFragmentManager(), "mainPermission");
            return;
        }
        // FONT_SCALE is a factor, not a percent, so an item of 115 is written as 1.15 and one of
        // 100 as 1.0.
        Settings.System.putFloat(activity.getContentResolver(), Settings.System.FONT_SCALE,
                item.sizePercent / 100.0F);
        // MainActivity stores its activeSize as pref_active_size when it pauses.
        activity.setActiveSize(item.sizePercent);
        SettingsViewModel model = activity.sizeViewModel;
        model.setActiveSize(item.sizePercent);
        // The sizes are read again, now marking this one active.
        model.getSortMode().setValue(model.getSortMode().getValue());
    }

    public final void edit(FontSizeItem item) {
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // The dialog gets the view model's current unit, not a unit stored with the item.
        openSizeDialog(activity, item.id, item.sizePercent, activity.sizeViewModel.getUnit());
    }

    /** Opens EditFontSizeDialogFragment for the size sizeId (0 for a new size). */
    public static void openSizeDialog(FragmentActivity activity, long sizeId, int scale, int unit) {
        Bundle args = new Bundle();
        args.putLong("bt", sizeId);
        args.putInt("scale", scale);
        args.putInt("unit", unit);
        EditFontSizeDialogFragment dialog = new EditFontSizeDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "editFontSize");
    }
}
