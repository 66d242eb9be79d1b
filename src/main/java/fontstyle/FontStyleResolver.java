/*
 * Turns a FontWeight and a style code into one of the four Typeface style constants.
 */
package fontstyle;

import android.graphics.Typeface;

import font.FontWeight;

public final class FontStyleResolver {

    private FontStyleResolver() {
    }

    /**
     * Maps a weight and a style (0 normal, 1 italic) to a Typeface style constant: weights from
     * 600 up count as bold.
     */
    public static int resolveStyle(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        // Weight 700 with style 1 gives BOLD_ITALIC, and weight 599 with style 1 gives ITALIC; any
        // style other than 1 counts as upright.
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
