/*
 * Holds one Locale, fixed when the wrapper is built.
 */
package locale;

import java.util.Locale;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
