/*
 * Supplies default values on demand. Each instance carries an integer kind, and compute() switches
 * on it to return null, a boxed primitive, a shared object held in another class, or a newly built
 * object. Callers pick one of the static instances, or construct one with another kind, and call
 * compute() with no arguments; the kind is the only state an instance holds. Branches that build
 * with new give a distinct object on each call, while the others hand back the same reference
 * every time.
 */
package app.provider;

import android.os.Looper;

import java.util.LinkedHashMap;

import theme.ThemeHolder;

import runtime.LocalKey;
import runtime.FallbackClock;

/**
 * Nullary factory whose result is selected by {@code kind}.
 */
public final class DefaultValueKind extends lambda.FunctionWithArity implements function.NullaryFunction {

    /**
     * Kinds 0, 3, 4, 5, 12 and 19 through 27 all make compute() return null, so those constants
     * differ only in their kind number.
     */
    public static final DefaultValueKind NONE = new DefaultValueKind(0);
    public static final DefaultValueKind SINGLETON = new DefaultValueKind(1);
    public static final DefaultValueKind FALSE_VALUE = new DefaultValueKind(2);
    public static final DefaultValueKind EMPTY_3 = new DefaultValueKind(3);
    public static final DefaultValueKind EMPTY_4 = new DefaultValueKind(4);
    public static final DefaultValueKind EMPTY_5 = new DefaultValueKind(5);
    public static final DefaultValueKind SHARED_6 = new DefaultValueKind(6);
    public static final DefaultValueKind STYLE_DEFAULTS = new DefaultValueKind(7);
    public static final DefaultValueKind FLOAT_ONE = new DefaultValueKind(8);
    public static final DefaultValueKind WRAPPED_LONG = new DefaultValueKind(9);
    public static final DefaultValueKind SIZED_HOLDER = new DefaultValueKind(10);
    public static final DefaultValueKind SHARED_11 = new DefaultValueKind(11);
    public static final DefaultValueKind EMPTY_12 = new DefaultValueKind(12);
    public static final DefaultValueKind NEW_INSTANCE_13 = new DefaultValueKind(13);
    public static final DefaultValueKind SHARED_14 = new DefaultValueKind(14);
    public static final DefaultValueKind BOOLEAN_TRUE_15 = new DefaultValueKind(15);
    public static final DefaultValueKind ADAPTER_16 = new DefaultValueKind(16);
    public static final DefaultValueKind SHARED_17 = new DefaultValueKind(17);
    public static final DefaultValueKind EMPTY_19 = new DefaultValueKind(19);
    public static final DefaultValueKind EMPTY_20 = new DefaultValueKind(20);
    public static final DefaultValueKind EMPTY_21 = new DefaultValueKind(21);
    public static final DefaultValueKind EMPTY_22 = new DefaultValueKind(22);
    public static final DefaultValueKind EMPTY_23 = new DefaultValueKind(23);
    public static final DefaultValueKind EMPTY_24 = new DefaultValueKind(24);
    public static final DefaultValueKind EMPTY_25 = new DefaultValueKind(25);
    public static final DefaultValueKind EMPTY_26 = new DefaultValueKind(26);
    public static final DefaultValueKind EMPTY_27 = new DefaultValueKind(27);
    public static final DefaultValueKind LAYOUT_28 = new DefaultValueKind(28);

    /**
     * Fixed at construction, so a given instance always takes the same branch of compute().
     */
    public final int kind;

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return core.CoreDefaults.DEFAULT_VALUE;
            case 2:
                return false;
            case 3:
            case 4:
            case 5:
                return null;
            case 6:
                return styling.StylingDefaults.INSTANCE;
            case 7: {
                LocalKey colorsLocal = theme.ThemeLocals.LOCAL;
                // Builds a new ColorSet on each call from five colours converted from literal ARGB
                // longs, with the surface and default colours filling the remaining slots; surface
                // appears four times and the default colour three times.
                long color1 = colors.ColorConversion.fromArgb(4284612846L);
                long color2 = colors.ColorConversion.fromArgb(4281794739L);
                long color3 = colors.ColorConversion.fromArgb(4278442694L);
                long color4 = colors.ColorConversion.fromArgb(4278290310L);
                long surface = graphics.ColorValue.SURFACE_COLOR;
                long color5 = colors.ColorConversion.fromArgb(4289724448L);
                long base = graphics.ColorValue.DEFAULT_COLOR;
                return new theme.ColorSet(color1, color2, color3, color4, surface, surface, color5, surface, base, base, base, surface);
            }
            case 8:
                return 1.0f;
            case 9:
                // A new ColorValue wrapping the default colour is created per call, so callers
                // never share one object.
                return new graphics.ColorValue(graphics.ColorValue.DEFAULT_COLOR);
            case 10:
                return new units.UnitValue(0);
            case 11:
                return theme.ThemeDefaults.INSTANCE;
            case 12:
                return null;
            case 13:
                return new theme.ThemeState();
            case 14:
                return text.TextDefaults.DEFAULT_STYLE;
            case 15:
                return true;
            case 16:
                return new ThemeHolder();
            case 17:
                return effects.EffectDefaults.INSTANCE;
            case 18:
                // Chooses the looper-based clock only when getMainLooper() returns a Looper,
                // otherwise FallbackClock; kind 18 has no named constant here and is reached only
                // by constructing an instance with 18.
                return Looper.getMainLooper() != null ? runtime.LooperClock.INSTANCE : FallbackClock.INSTANCE;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                return null;
            case 28:
                return new layout.LayoutOption(true, 2);
            // Any kind outside 0 to 28, negative values included, lands here.
            default:
                // a fresh mutable map on every call
                return new LinkedHashMap<>();
        }
    }

    public DefaultValueKind(int kind) {
        // Passes arity 0 to the superclass, matching the argument-free compute().
        super(0);
        this.kind = kind;
    }
}
