/*
 * Two feature switches from the required features object; the tests see reports on and ANRs off by
 * default.
 */
package settings;

public final class FeatureSettings {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureSettings(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
