/*
 * Orders values in one of six ways chosen by kind, and each way casts both arguments to the type
 * it expects. The six are layout nodes by z-index, pairs by span, byte arrays, string entries,
 * file-name prefixes, and full file names in reverse. An argument of the wrong type throws
 * ClassCastException.
 */
package ui.layout;

import base.Support;
import base.ValuePair;
import common.Entry;
import common.StringEntry;
import files.FileNames;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result = 0;
        switch (this.kind) {
            // Lower zIndex comes first. Equal zIndex falls back to placeOrder, so nodes on the
            // same layer keep their placement order.
            case 0:
                UiNode layoutNode1 = (UiNode) obj;
                UiNode layoutNode2 = (UiNode) obj2;
                float zIndex1 = layoutNode1.zIndex;
                float zIndex2 = layoutNode2.zIndex;
                if (!(zIndex1 == zIndex2)) {
                    result = Float.compare(zIndex1, zIndex2);
                } else {
                    result = Support.compareInts(layoutNode1.placeOrder, layoutNode2.placeOrder);
                }
                break;
            // Orders by span, second minus first, with smaller spans first. For example, (2,5) has
            // span 3 and (1,10) has span 9, giving 3 - 9 = -6.
            case 1:
                ValuePair entry1 = (ValuePair) obj;
                ValuePair entry2 = (ValuePair) obj2;
                result = ((Number) entry1.second).intValue() - ((Number) entry1.first).intValue();
                result -= ((Number) entry2.second).intValue() - ((Number) entry2.first).intValue();
                break;
            case 2:
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                // Shorter arrays sort first whatever their content. Equal lengths compare at the
                // first differing byte as signed values, so -1 sorts before 1, and identical
                // arrays give 0.
                if (first.length == second.length) {
                    int index = 0;
                    while (index < first.length) {
                        byte left = first[index];
                        byte right = second[index];
                        if (left == right) {
                            index++;
                        } else {
                            result = left - right;
                            break;
                        }
                    }
                } else {
                    result = first.length - second.length;
                }
                break;
            case 3:
                Entry versionName1 = (Entry) obj;
                Entry versionName2 = (Entry) obj2;
                StringEntry stringEntry1 = (StringEntry) versionName1;
                String str1 = stringEntry1.value;
                StringEntry stringEntry2 = (StringEntry) versionName2;
                result = str1.compareTo(stringEntry2.value);
                break;
            // Compares only the first FileNames.prefixLength characters of each name; a shorter
            // name makes substring throw StringIndexOutOfBoundsException.
            case 4:
                Charset charSet = FileNames.charset;
                String version1 = ((File) obj).getName();
                int length = FileNames.prefixLength;
                String version2 = version1.substring(0, length);
                String version3 = ((File) obj2).getName();
                result = version2.compareTo(version3.substring(0, length));
                break;
            // The arguments are swapped, so full file names sort in descending order.
            default:
                Charset charSet2 = FileNames.charset;
                String version4 = ((File) obj2).getName();
                String version5 = ((File) obj).getName();
                result = version4.compareTo(version5);
                break;
        }
        return result;
    }
}
