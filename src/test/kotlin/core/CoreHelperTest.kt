/*
 * Robolectric tests for CoreHelper, whose behaviour is chosen by the int given to its constructor.
 * The tests cover: values from get() per mode; preference comparisons through a stub
 * PreferenceAccess; typeface building; size and locale reading; rebuilding registrar components;
 * and parsing settings JSON with its defaults and required parts. Some tests change global state,
 * such as TransportRuntime.instance and the default locale, before reading it back.
 */
package core

import android.content.Context
import android.graphics.Typeface
import android.os.LocaleList
import org.robolectric.RuntimeEnvironment
import app.di.CoreHelper
import com.google.firebase.components.ComponentRegistrar
import font.FontWeight
import locale.LocaleWrapper
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceAccess
import providers.DefaultProvider
import registry.ComponentDefinition
import registry.ValueProvider
import transport.TransportRuntime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CoreHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Stub: loadIntPreference always returns first, and loadIntPreferenceOrDefault always returns
     * second, whatever key is asked for.
     */
    private fun access(first: Int, second: Int) = object : PreferenceAccess {
        override fun loadIntPreference(context: Context, prefString: String) = first
        override fun loadIntPreferenceOrDefault(context: Context, prefString: String, isBackup: Boolean) = second
    }

    /**
     * Runs the comparison in the given mode and flattens the outcome to fontSize, defaultFontSize
     * and result for one-line asserts.
     */
    private fun compare(mode: Int, first: Int, second: Int) =
        CoreHelper(mode).compareResources(context, "k", access(first, second)).let { listOf(it.fontSize, it.defaultFontSize, it.result) }

    @Test
    fun coreHelperCalls() {
        // the helper the database creates, reading the app's preferences through itself
        val helper = com.dorrovel.fontsize.db.AppDatabase.migration
        // commit() writes synchronously, so the helper's own preference reads below already see
        // size 120.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit().putInt("size", 120).commit()
        // The helper is also the PreferenceAccess here, so both reads return the stored 120 and
        // the result is 1.
        val cmp = helper.compareResources(context, "size", helper)
        assertEquals(listOf(120, 120, 1), listOf(cmp.fontSize, cmp.defaultFontSize, cmp.result))
        // This helper reports size 4, whereas CoreHelper(0) reports 8.
        assertEquals(4, helper.getSize())
        assertTrue(helper.get() is DefaultProvider)
        // A null family, normal weight 400 and style 0 give back the very Typeface.DEFAULT
        // instance.
        assertSame(Typeface.DEFAULT, CoreHelper.createTypeface(null, FontWeight(400), 0))
        // collect_reports is absent yet comes back true, and expires_at is taken as given, 5.
        val settings = helper.parseSettings(helper, JSONObject("""{"expires_at":5,"features":{"collect_anrs":true},"session":{"max_custom_exception_events":3}}"""))
        assertEquals(5L, settings.expiresAtMillis)
        assertEquals(3, settings.sessionSettings.maxCustomExceptionEvents)
        assertTrue(settings.featureSettings.collectReports && settings.featureSettings.collectAnrs)
    }

    @Test
    fun providedValuePerMode() {
        // Mode 2 returns a fixed string rather than an object.
        assertEquals("com.google.android.datatransport.events", CoreHelper(2).get())
        // The slot is static and outlives tests in the same process, so it is cleared before the
        // null case.
        TransportRuntime.instance = null
        assertThrows(NullPointerException::class.java) { CoreHelper(3).get() }
        val runtime = TransportRuntime()
        TransportRuntime.instance = runtime
        assertSame(runtime, CoreHelper(3).get())
        // The default helper builds a new object on every call, so two calls never return the same
        // one.
        assertNotSame(CoreHelper().get(), CoreHelper().get())
    }

    @Test
    fun typefaces() {
        val bold = FontWeight(700)
        // Robolectric's legacy typefaces keep the weight passed where a style would go
        assertEquals(700, shadowOf(CoreHelper.createTypeface(null, bold, 0)).fontDescription.style)
        assertEquals("serif", shadowOf(CoreHelper.createTypeface("serif", FontWeight.NORMAL, 0)).fontDescription.familyName)
        // An empty family with style 1 gives a typeface other than DEFAULT.
        assertNotSame(Typeface.DEFAULT, CoreHelper.createTypeface("", FontWeight.NORMAL, 1))
        // In contrast, createTypefaceFromStyle with style 0 and normal weight gives back DEFAULT
        // itself.
        assertSame(Typeface.DEFAULT, CoreHelper.createTypefaceFromStyle("", FontWeight.NORMAL, 0))
        // Weight 700 counts as bold and style 1 adds italic, so the style is BOLD_ITALIC.
        assertEquals(Typeface.BOLD_ITALIC, CoreHelper.createTypefaceFromStyle(null, bold, 1).style)
        val serif = CoreHelper.createTypefaceFromStyle("serif", FontWeight(500), 1)
        // Weight 500 is not bold, so only ITALIC remains, and the family is kept.
        assertEquals(listOf<Any>("serif", Typeface.ITALIC), listOf(shadowOf(serif).fontDescription.familyName, serif.style))
    }

    @Test
    fun comparisonPerMode() {
        // Mode 6, (5, 9): fontSize 5 and default 0. The default comes from second only when first
        // is 0, as the next line shows with (0, 9) giving 9 and result 1.
        assertEquals(listOf(5, 0, -1), compare(6, 5, 9))
        assertEquals(listOf(0, 9, 1), compare(6, 0, 9))
        assertEquals(listOf(0, 0, 0), compare(6, 0, 0))
        // Mode 7 gives -1 for equal sizes (14, 14) and 1 for 12 against 14; both zero gives all
        // zeros.
        assertEquals(listOf(14, 14, -1), compare(7, 14, 14))
        assertEquals(listOf(12, 14, 1), compare(7, 12, 14))
        assertEquals(listOf(0, 0, 0), compare(7, 0, 0))
        // Mode 0 reverses that: equal sizes give 1, and 16 above 14 gives -1.
        assertEquals(listOf(14, 14, 1), compare(0, 14, 14))
        assertEquals(listOf(16, 14, -1), compare(0, 16, 14))
        assertEquals(listOf(0, 0, 0), compare(0, 0, 0))
    }

    @Test
    fun sizeAndLocales() {
        assertEquals(8, CoreHelper(0).getSize())
        // Mode 0 reads the default Locale and gives one wrapper; mode 5 reads the default
        // LocaleList in its order.
        Locale.setDefault(Locale.FRANCE)
        assertEquals(listOf(Locale.FRANCE), CoreHelper(0).getLocales().map { (it as LocaleWrapper).locale })
        LocaleList.setDefault(LocaleList(Locale.GERMANY, Locale.JAPAN))
        assertEquals(listOf(Locale.GERMANY, Locale.JAPAN), CoreHelper(5).getLocales().map { (it as LocaleWrapper).locale })
    }

    @Test
    fun componentsKeepOrderAndWrapNamedFactories() {
        val made = object : ValueProvider { override fun get() = "made" }
        // Named: a full definition with one of each set and instantiation 1, type 2.
        val named = ComponentDefinition("a", setOf(String::class.java), setOf("dep"), 1, 2, made, setOf(Int::class.java))
        val unnamed = ComponentDefinition(null, emptySet<Any>(), emptySet<Any>(), 0, 0, made, emptySet<Any>())
        val out = CoreHelper().processComponents(object : ComponentRegistrar { override fun getComponents() = listOf(named, unnamed) })
        // The unnamed definition passes through as the same instance and keeps its place in the
        // list.
        assertSame(unnamed, out[1])
        val rebuilt = out[0] as ComponentDefinition
        assertEquals(listOf<Any?>("a", named.providedInterfaces, named.dependencies, 1, 2, named.publishedEvents),
            listOf(rebuilt.name, rebuilt.providedInterfaces, rebuilt.dependencies, rebuilt.instantiation, rebuilt.type, rebuilt.publishedEvents))
        // The named one gets a new factory that still returns what the old one made; every other
        // field is kept.
        assertNotSame(made, rebuilt.factory)
        assertEquals("made", rebuilt.factory.get())
    }

    @Test
    fun settingsDefaultsAndRequiredFeatures() {
        val before = System.currentTimeMillis()
        val s = CoreHelper().parseSettings(CoreHelper(), JSONObject("""{"features":{}}"""))
        // With no cache_duration the expiry is one hour, 3,600,000 ms. It is bounded by the clock
        // read before and after the parse.
        assertTrue(s.expiresAtMillis in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        assertEquals(listOf<Any>(8, true, false, 10.0, 1.2, 60), listOf(s.sessionSettings.maxCustomExceptionEvents,
            s.featureSettings.collectReports, s.featureSettings.collectAnrs, s.onDemandUploadRatePerMinute, s.onDemandBackoffBase, s.onDemandBackoffStepDurationSeconds))
        val t = CoreHelper().parseSettings(CoreHelper(), JSONObject("""{"cache_duration":10,"features":{}}"""))
        // cache_duration 10 is read as seconds: 10,000 ms after now.
        assertTrue(t.expiresAtMillis in before + 10_000..System.currentTimeMillis() + 10_000)
        // A missing features object throws, and so does a session that is not an object.
        assertThrows(JSONException::class.java) { CoreHelper().parseSettings(CoreHelper(), JSONObject("{}")) }
        assertThrows(JSONException::class.java) { CoreHelper().parseSettings(CoreHelper(), JSONObject("""{"session":1,"features":{}}""")) }
    }
}
