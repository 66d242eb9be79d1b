/*
 * Groups every value that parseSettings returns. expiresAtMillis is an absolute wall-clock time.
 * CoreHelperTest expects it to be now plus cache_duration seconds, or now plus one hour when
 * cache_duration is missing. The same test expects the three on-demand fields to default to 10.0,
 * 1.2 and 60.
 */
package settings;

import session.SessionSettings;

public final class AppSettings {
    public final long expiresAtMillis;
    public final SessionSettings sessionSettings;
    public final FeatureSettings featureSettings;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public AppSettings(long expiresAtMillis, SessionSettings sessionSettings, FeatureSettings featureSettings,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionSettings = sessionSettings;
        this.featureSettings = featureSettings;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
