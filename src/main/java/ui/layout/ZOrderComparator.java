/*
 * Shared comparator that puts deeper UiNodes first.
 */
package ui.layout;

import base.Support;

import java.util.Comparator;

public final class ZOrderComparator implements Comparator {
    public static final ZOrderComparator INSTANCE = new ZOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        UiNode a = (UiNode) obj;
        UiNode b = (UiNode) obj2;
        Support.requireParam(a, "a");
        Support.requireParam(b, "b");
        // Comparing b before a makes greater depth sort first. Equal depths fall back to hashCode
        // order, which gives 0 only when the hash codes are equal.
        int result = Support.compareInts(b.depth, a.depth);
        return result != 0 ? result : Support.compareInts(a.hashCode(), b.hashCode());
    }
}
