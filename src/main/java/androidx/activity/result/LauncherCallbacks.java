package androidx.activity.result;

import androidx.fragment.app.h0_2;

import preferences.PreferenceHandler;

public final class e_2 {
    public final c_2 a;
    public final PreferenceHandler b;

    /**
     * Stores both arguments unchanged; h0_2 must remain assignable to c_2.
     */
    public e_2(h0_2 launcher, PreferenceHandler callbacks) {
        this.a = launcher;
        this.b = callbacks;
    }
}
