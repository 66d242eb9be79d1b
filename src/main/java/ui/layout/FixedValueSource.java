/*
 * Supplies one fixed long: every call to a() returns Sizes.defaultSize.
 */
package ui.layout;

import androidx.compose.ui.platform.u1;

import unit.Sizes;

public final class FixedValueSource implements u1 {
    @Override // androidx.compose.ui.platform.u1
    public final long a() {
        int marker = Sizes.marker;
        return Sizes.defaultSize;
    }
}
