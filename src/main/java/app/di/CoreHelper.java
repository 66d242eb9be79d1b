package app.di;

import android.content.Context;
import android.graphics.Typeface;
import android.os.LocaleList;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import font.FontWeight;
import font.TypefaceProvider;

import locale.LocaleWrapper;

import session.SessionSettings;

import components.ComponentProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import preferences.ComparisonResult;
import preferences.PreferenceAccess;
import preferences.PreferenceProvider;
import preferences.PreferenceUtils;

import settings.AppSettings;
import settings.FeatureSettings;
import settings.SettingsParser;

import fontstyle.FontStyleResolver;

import transport.TransportRuntime;

import providers.DefaultProvider;

import callbacks.ComponentFactoryWrapper;

import ui.layout.LayoutInfoProvider;

import registry.ComponentDefinition;
import registry.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * `CoreHelper` implements various interfaces to handle component processing, preference management,
 * locale fetching, and layout providing functionalities. It caters to different aspects of the
 * application like settings parsing, typeface creation, and locale handling based on the current
 * mode.
 */
public final class CoreHelper implements ComponentProcessor,
        PreferenceAccess, PreferenceProvider,
        SettingsParser, ValueProvider, LayoutInfoProvider,
        TypefaceProvider {

    /**
     * An integer representing the current mode of operation.
     */
    public int mode;

    /**
     * Returns the value provided for the current mode.
     *
     * @return The provided value.
     */

    @Override
    public final Object get() {
        // Mode 2 returns a fixed transport name. Mode 3 returns the shared TransportRuntime. Every
        // other mode returns a new DefaultProvider on each call.
        switch (this.mode) {
            case 2:
                return "com.google.android.datatransport.events";
            case 3:
                TransportRuntime runtime = TransportRuntime.instance;
                if(runtime == null) {
                    // Mode 3 fails fast if the runtime instance has not been set yet.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return runtime;
        }
        return new DefaultProvider(0);
    }

    public CoreHelper() {
        // The no-argument form uses mode 11, which falls into the default branches.
        this(11);
    }

    /**
     * Constructs a [CoreHelper] instance with the specified mode.
     * @param mode An integer representing the mode for the [CoreHelper] instance.
     */
    public CoreHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Constructs a [CoreHelper] instance with a mode based on the first parameter.
     * If the provided integer is 1, sets mode to 1. If the provided integer is between 16 and 23 inclusive, sets mode. Otherwise, sets mode to 0.
     * @param mode An integer used to determine the mode.
     * @param unused An additional integer, not used in constructor logic.
     */
    public CoreHelper(int mode, int unused) {
        // For example, (1, x) gives mode 1, (20, x) gives 20, and (5, x) or (24, x) gives 0. The
        // second argument never matters.
        this(mode == 1 ? 1 : (mode >= 16 && mode <= 23 ? mode : 0));
    }

    /**
     * Creates a typeface from a family name, a weight and a style (0 normal, 1 italic),
     * passing the weight to the typeface directly.
     */
    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
        Typeface typeface;
        String message;
        // Typeface.DEFAULT is returned only for normal style, NORMAL weight and a null or empty
        // family. In the other branch only a null family falls back to DEFAULT; an empty name goes
        // to Typeface.create.
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL)
                && (familyName == null || familyName.length() == 0)) {
            typeface = Typeface.DEFAULT;
            message = "DEFAULT";
        } else {
            Typeface familyTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
            boolean italic = fontStyle == 1;
            // This overload takes the numeric weight directly and exists from API level 28. Any
            // fontStyle other than 1 is treated as not italic.
            typeface = Typeface.create(familyTypeface, fontWeight.weight, italic);
            message = "create(\n            fami\u2026ontStyle.Italic\n        )";
        }
        // The message string only labels the failure if the typeface is null.
        Intrinsics.checkNotNullExpressionValue(typeface, message);
        return typeface;
    }

    /**
     * Creates a typeface from a family name, a weight and a style (0 normal, 1 italic),
     * mapping weight and style to a typeface style constant.
     */
    public static Typeface createTypefaceFromStyle(String familyName, FontWeight fontWeight, int fontStyle) {
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL)
                && (familyName == null || familyName.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
            return typeface;
        }
        // Unlike createTypeface, the weight is not passed on directly. Only the single style
        // constant from resolveStyle reaches the typeface.
        int targetStyle = FontStyleResolver.resolveStyle(fontWeight, fontStyle);
        Typeface typeface;
        String message;
        // A null or empty family uses the system default family in the resolved style.
        if (familyName == null || familyName.length() == 0) {
            typeface = Typeface.defaultFromStyle(targetStyle);
            message = "{\n            Typeface.d\u2026le(targetStyle)\n        }";
        } else {
            typeface = Typeface.create(familyName, targetStyle);
            message = "{\n            Typeface.c\u2026y, targetStyle)\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(typeface, message);
        return typeface;
    }

    /**
     * Loads an integer preference value for a given key.
     *
     * @param context The context to access preferences from.
     * @param key     The preference key.
     * @return The loaded preference value.
     */
    @Override
    public int loadIntPreference(Context context, String key) {
        return PreferenceUtils.loadIntPreference(context, key);
    }

    /**
     * Loads an integer preference value for a given key.
     *
     * @param context The context to access preferences from.
     * @param key      The preference key.
     * @param isBackup A flag passed on to [PreferenceUtils].
     * @return The loaded preference value.
     */
    @Override
    public int loadIntPreferenceOrDefault(Context context, String key, boolean isBackup) {
        return PreferenceUtils.loadIntPreferenceOrDefault(context, key, isBackup);
    }

    /**
     * Compares the two values loaded for a key; the way they are compared depends on the mode.
     *
     * @param context          The context to access resources.
     * @param key              The key to load the values for.
     * @param preferenceAccess The PreferenceAccess implementation for loading the values.
     * @return A ComparisonResult holding both values and the result of the comparison.
     */
    @Override
    public ComparisonResult compareResources(Context context, String key, PreferenceAccess preferenceAccess) {
        switch (this.mode) {
            case 6: {
                ComparisonResult comparisonResult = new ComparisonResult();

                comparisonResult.fontSize = preferenceAccess.loadIntPreference(context, key);

                // In mode 6 the first value decides alone: nonzero gives -1, and defaultFontSize
                // is never loaded. If both values are zero, result keeps the value
                // ComparisonResult starts with.
                if (comparisonResult.fontSize != 0) {
                    comparisonResult.result = -1;
                } else {
                    // The second value is only loaded when the first one is zero
                    comparisonResult.defaultFontSize = preferenceAccess.loadIntPreferenceOrDefault(context,
                            key, true);
                    if (comparisonResult.defaultFontSize != 0) {
                        comparisonResult.result = 1;
                    }
                }
                return comparisonResult;
            }
            case 7: {
                ComparisonResult comparisonResult = new ComparisonResult();

                comparisonResult.fontSize = preferenceAccess.loadIntPreference(context, key);
                comparisonResult.defaultFontSize = preferenceAccess.loadIntPreferenceOrDefault(context,
                        key, true);

                int fontSize = comparisonResult.fontSize;
                int defaultFontSize = comparisonResult.defaultFontSize;
                if (fontSize == 0) {
                    if (defaultFontSize == 0) {
                        comparisonResult.result = 0;
                        return comparisonResult;
                    }
                } else {
                    fontSize = comparisonResult.fontSize;
                }

                // In mode 7 both values are loaded, and both zero gives 0. A tie counts as -1: 12
                // vs 14 gives 1, while 14 vs 14 gives -1.
                if (fontSize >= defaultFontSize) {
                    comparisonResult.result = -1;
                } else {
                    comparisonResult.result = 1;
                }
                return comparisonResult;
            }
            default: {
                ComparisonResult comparisonResult = new ComparisonResult();

                comparisonResult.fontSize = preferenceAccess.loadIntPreference(context, key);
                comparisonResult.defaultFontSize = preferenceAccess.loadIntPreferenceOrDefault(context,
                        key, true);

                int fontSize = comparisonResult.fontSize;
                int defaultFontSize = comparisonResult.defaultFontSize;
                if(fontSize == 0) {
                    if(defaultFontSize == 0) {
                        comparisonResult.result = 0;
                        return comparisonResult;
                    }
                } else {
                    fontSize = comparisonResult.fontSize;
                }

                // Every other mode differs from mode 7 only on ties: 14 vs 14 gives 1 here, and 16
                // vs 14 gives -1.
                if(defaultFontSize >= fontSize) {
                    comparisonResult.result = 1;
                } else {
                    comparisonResult.result = -1;
                }
                return comparisonResult;
            }
        }
    }

    /**
     * Gets the size of the layout based on the current mode.
     *
     * @return The size of the layout (8 for mode 0, 4 otherwise).
     */

    public int getSize() {
        return this.mode != 0 ? 4 : 8;
    }

    /**
     * Gets the list of locales based on the current mode.
     *
     * @return The list of locales.
     */

    public List getLocales() {
        List locales;

        // Mode 0 yields a single entry for the default Locale. Other modes wrap every entry of the
        // default LocaleList, in its order. LocaleList needs API level 24.
        switch (this.mode) {
            case 0: {
                Locale defaultLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");

                locales = CollectionsKt.listOf(new LocaleWrapper(defaultLocale));
                break;
            }
            default: {
                LocaleList localeList = LocaleList.getDefault();
                Intrinsics.checkNotNullExpressionValue(localeList, "getDefault()");

                ArrayList wrappers = new ArrayList();
                int size = localeList.size();

                for(int i = 0; i < size; i++) {
                    Locale locale = localeList.get(i);

                    Intrinsics.checkNotNullExpressionValue(locale, "localeList[i]");
                    LocaleWrapper wrapper = new LocaleWrapper(locale);
                    wrappers.add(wrapper);
                }
                locales = wrappers;
            }
        }
        return locales;
    }

    @Override
    public List processComponents(ComponentRegistrar componentRegistrar) {
        // Each element must be a ComponentDefinition or the cast fails. The output keeps the input
        // order and length.
        List list = componentRegistrar.getComponents();
        ArrayList processed = new ArrayList();

        for(Object component: list) {
            ComponentDefinition definition = (ComponentDefinition) component;
            String name = definition.name;
            // Unnamed components pass through unchanged. Named ones are rebuilt with every field
            // kept, except the factory, which is replaced by a wrapper holding the original
            // definition and its name.
            if(name != null) {
                // Wrap the factory of each named component
                ComponentFactoryWrapper wrapper = new ComponentFactoryWrapper(1, definition, name);
                definition = new ComponentDefinition(name, definition.providedInterfaces, definition.dependencies,
                        definition.instantiation, definition.type, wrapper, definition.publishedEvents);
            }
            processed.add(definition);
        }
        return processed;
    }

    /**
     * Parses a JSONObject into an [AppSettings] instance.
     * @param coreHelper The helper passed in by the caller.
     * @param settingsJson The JSONObject containing settings of the app.
     * @return An instance of [AppSettings].
     */
    @Override
    public AppSettings parseSettings(CoreHelper coreHelper, JSONObject settingsJson) throws JSONException {
            JSONObject sessionJson;
            int settingsVersion = settingsJson.optInt("settings_version", 0);
            int cacheDurationSeconds = settingsJson.optInt("cache_duration", 3600);
            double onDemandUploadRatePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0d);
            double onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2d);
            int onDemandBackoffStepDurationSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
            // "session" is optional and an empty object yields the defaults. If it is present but
            // not an object, getJSONObject throws.
            if (settingsJson.has("session")) {
                sessionJson = settingsJson.getJSONObject("session");

            } else {
                sessionJson = new JSONObject();

            }
            SessionSettings sessionSettings = parseSessionSettings(sessionJson);
            // "features" is required: getJSONObject throws JSONException when it is missing.
            JSONObject featuresJson = settingsJson.getJSONObject("features");
            boolean collectReports = featuresJson.optBoolean("collect_reports", true);
            boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
            FeatureSettings featureSettings = new FeatureSettings(collectReports, collectAnrs);
            long currentTimeMillis = System.currentTimeMillis();
            // Without "expires_at", expiry is now plus cache_duration seconds. The default 3600
            // adds 3,600,000 ms, and multiplying by 1000L keeps the product in long.
            return new AppSettings(
                    settingsJson.has("expires_at") ? settingsJson.optLong("expires_at") : currentTimeMillis + cacheDurationSeconds * 1000L,
                    sessionSettings,
                    featureSettings,
                    onDemandUploadRatePerMinute,
                    onDemandBackoffBase,
                    onDemandBackoffStepDurationSeconds
            );
    }

    public static SessionSettings parseSessionSettings(JSONObject sessionJson) {
        // A missing or non-numeric value gives 8.
        int maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8);
        return new SessionSettings(maxCustomExceptionEvents);
    }
}
