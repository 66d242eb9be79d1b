/*
 * Pairs a launcher with a PreferenceHandler held as its callbacks. Both are set once in the
 * constructor and exposed as final fields.
 */
package androidx.activity.result;

import androidx.fragment.app.h0_2;

import preferences.PreferenceHandler;

public final class LauncherCallbacks {
    public final c_2 launcher;
    public final PreferenceHandler callbacks;

    /**
     * Stores both arguments unchanged; h0_2 must remain assignable to c_2.
     */
    public LauncherCallbacks(h0_2 launcher, PreferenceHandler callbacks) {
        this.launcher = launcher;
        this.callbacks = callbacks;
    }
}
