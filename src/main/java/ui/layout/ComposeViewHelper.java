/*
 * Casts a ViewFinder to AndroidComposeView and calls its r(true). The cast throws
 * ClassCastException for any other ViewFinder.
 */
package ui.layout;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ComposeViewHelper {
    public static final int NONE;

    static {
        NONE = 0;
        int marker = ViewFinder.marker;
    }

    public static void invalidateView(ViewFinder viewFinder) {
        ((AndroidComposeView) viewFinder).r(true);
    }
}
