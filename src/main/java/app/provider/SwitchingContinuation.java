/*
 * Packs many single-argument callbacks into one class: kind selects the behavior, and first and
 * second hold the objects it captured, cast differently per kind. call either runs a case inline
 * (effect registration, animation deltas, read recording, focus updates, font resolution, typeface
 * caching, navigation options) or routes to a helper for drawing, semantics, placement or
 * cancellation cleanup. Every path returns VoidResult.INSTANCE except kind 4, which returns a
 * removal handle, and kind 18, which returns the loaded typeface. Kinds without a case in call,
 * such as 3, 6, 16 and 17, reach the default branch and go to cancelOrRelease.
 */
package app.provider;

import android.graphics.Typeface;

import app.di.CoreHelper;

import com.google.android.gms.internal.measurement.l3_2;

import core.SyncLock;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import runtime.MutableValue;
import runtime.RecomposerPhase;
import runtime.Recomposition;

import views.ViewFinder;

public final class SwitchingContinuation extends lambdas.FunctionBase implements functions.UnaryFunction {
    /**
     * Chooses the branch in call and in each helper; the helpers read the same field, so each
     * helper only makes sense for the kinds that call routes to it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Removes the awaiter in second from the registry's list while holding the registry's lock,
     * which serializes the removal with any other code that synchronizes on that lock.
     */
    private final void unregister() {
        runtime.AwaiterRegistry holder = (runtime.AwaiterRegistry) this.first;
        Object lock = holder.lock;
        core.Awaiter listener = (core.Awaiter) this.second;
        synchronized (lock) {
            ((List) holder.awaiters).remove(listener);
        }
    }

    /**
     * Records the shutdown cause on the Recomposition in first and moves its state to ShutDown,
     * both under its stateLock. second is the primary error. If it is non-null, a cause that is
     * not a CancellationException is passed to addSuppressedTo together with it. If it is null,
     * closeCause becomes null and cause is dropped. For example, second an IOException and cause
     * an IllegalStateException leaves closeCause as that IOException.
     */
    private final void completeWithError(Throwable cause) {
        Object owner = ((Recomposition) this.first).stateLock;
        Recomposition that = (Recomposition) this.first;
        Throwable payload = (Throwable) this.second;
        synchronized (owner) {
            if (payload != null) {
                if (cause != null) {
                    // Cancellation is not recorded as a suppressed cause.
                    if (cause instanceof CancellationException) {
                        cause = null;
                    }

                    if (cause != null) {
                        core.Utilities.addSuppressedTo(payload, cause);
                    }
                }
            } else {
                payload = null;
            }

            that.closeCause = payload;
            // Both writes happen inside the same synchronized block, so code that locks stateLock
            // sees closeCause and the ShutDown phase together.
            that.stateFlow.update(RecomposerPhase.ShutDown);
        }
    }

    @Override
    public final Object call(Object input) {
        int kind = this.kind;
        // flag is reused by case 20, where it stays 1 only when popUpTo must be set; result stays
        // null unless case 18 resolves a typeface.
        int flag = 1;
        fonts.LoadedTypeface result = null;
        switch (kind) {
            case 0:
                this.drawWithContent((ui.layout.ContentDrawer) input);
                break;
            case 1:
                this.drawWithContent((ui.layout.ContentDrawer) input);
                break;
            case 2:
                this.applySemantics((semantics.SemanticsReceiver) input);
                break;
            case 4:
                {
                    // Kind 4 registers the entry in second with the indication host in first and
                    // returns an EntryRemoval for that host and entry as the effect's dispose
                    // handle.
                    lang.Checks.requireNonNullArgument((runtime.EffectScope) input, "$this$DisposableEffect");
                    indication.IndicationHost listener = (indication.IndicationHost) this.first;
                    containers.EntryList holder = ((indication.IndicationHostImpl) listener).entries;
                    indication.IndicationEntry cache = (indication.IndicationEntry) this.second;
                    // The entry is appended before the handle is created, so the handle always
                    // refers to an entry that is already in the list.
                    holder.append(cache);
                    return new indication.EntryRemoval(listener, 0, cache);
                }
            case 5:
                this.applySemantics((semantics.SemanticsReceiver) input);
                break;
            case 7:
                this.applySemantics((semantics.SemanticsReceiver) input);
                break;
            case 8:
                {
                    animation.AnimationStep step = (animation.AnimationStep) input;
                    lang.Checks.requireNonNullArgument(step, "$this$animateTo");
                    scroll.ScrollDriver quality = (scroll.ScrollDriver) this.first;
                    // Forwards the change since the previous step. With previous.value 10 and a
                    // current value of 14.5, onDelta receives 4.5 and previous.value becomes 14.5.
                    // The stored value is updated only after dispatch, so each step reports just
                    // its own movement.
                    float floatValue = ((Number) step.currentValue()).floatValue();
                    lambdas.FloatHolder previous = (lambdas.FloatHolder) this.second;
                    float delta = floatValue - previous.value;
                    quality.state.onDelta.call(delta);
                    previous.value = ((Number) step.currentValue()).floatValue();
                    break;
                }
            case 9:
                this.cancelOrRelease((Throwable) input);
                break;
            case 10:
                this.cancelOrRelease((Throwable) input);
                break;
            case 11:
                this.cancelOrRelease((Throwable) input);
                break;
            case 12:
                {
                    // Records input as read on the observer in first and, when second is non-null,
                    // also adds it to that set; a null set only skips the collection.
                    lang.Checks.requireNonNullArgument(input, "value");
                    ((runtime.SnapshotReader) (runtime.ReadObserver) this.first).recordRead(input);
                    containers.ItemSet list = (containers.ItemSet) this.second;
                    if (list != null) {
                        list.add(input);
                    }

                    return lang.VoidResult.INSTANCE;
                }
            case 13:
                {
                    focus.FocusValue listener = (focus.FocusValue) input;
                    // input is the new focus value and first the state holding the last value
                    // seen.
                    lang.Checks.requireNonNullArgument(listener, "it");
                    MutableValue holder = (MutableValue) (snapshots.StateHolder) this.first;
                    // Only a value not equal to the held one is stored and passed to second, so a
                    // repeated equal value neither writes the holder nor calls second.
                    if (!lang.Checks.equal(holder.getValue(), listener)) {
                        holder.set(listener);
                        ((functions.UnaryFunction) this.second).call(listener);
                    }

                    return lang.VoidResult.INSTANCE;
                }
            case 14:
                this.placeContent((measuring.Placement) input);
                break;
            case 15:
                this.placeContent((measuring.Placement) input);
                break;
            case 18:
                {
                    lang.Checks.requireNonNullArgument((functions.UnaryFunction) input, "onAsyncCompletion");
                    // Kind 18 resolves a typeface synchronously for the request in second using
                    // the resolver in first; the async-completion callback passed as input is only
                    // null-checked.
                    fonts.FontResolver onAsyncCompletion = (fonts.FontResolver) this.first;
                    fonts.FontListAdapter typefaceRequest = onAsyncCompletion.fontListAdapter;
                    fonts.TypefaceQuery request = (fonts.TypefaceQuery) this.second;
                    fonts.FontLoader platformFontLoader = onAsyncCompletion.fontLoader;
                    TypefaceFallback createDefaultTypeface = onAsyncCompletion.defaultTypeface;
                    // The getClass() calls here and below only force a NullPointerException on a
                    // null reference.
                    typefaceRequest.getClass();
                    lang.Checks.requireNonNullArgument(request, "typefaceRequest");
                    lang.Checks.requireNonNullArgument(platformFontLoader, "platformFontLoader");
                    lang.Checks.requireNonNullArgument(createDefaultTypeface, "createDefaultTypeface");
                    widgets.SizeClickListener loadTypeface = onAsyncCompletion.platformAdapter;
                    fonts.FontLoader platformFontLoader2 = onAsyncCompletion.fontLoader;
                    TypefaceFallback defaultTypeface2 = onAsyncCompletion.defaultTypeface;
                    loadTypeface.getClass();
                    lang.Checks.requireNonNullArgument(platformFontLoader2, "platformFontLoader");
                    lang.Checks.requireNonNullArgument(defaultTypeface2, "createDefaultTypeface");
                    fonts.FontSet typefaceRequest2 = request.family;
                    // A request without a family, or with a DefaultFonts family, counts as
                    // default.
                    boolean isDefault = typefaceRequest2 == null ? true : typefaceRequest2 instanceof fonts.DefaultFonts;
                    int style = request.style;
                    fonts.FontWeightSpec weight = request.weight;
                    resolve: {
                        Typeface typeface;
                        if (isDefault) {
                            // The adapter's mode picks the factory: mode 0 uses
                            // createTypefaceForStyle and any other mode uses
                            // createTypefaceOrDefault. Both receive a null first argument and the
                            // request's weight and style.
                            switch (((CoreHelper) (fonts.TypefaceAdapter) loadTypeface.adapter).mode) {
                                case 0:
                                    lang.Checks.requireNonNullArgument(weight, "fontWeight");
                                    typeface = CoreHelper.createTypefaceForStyle(null, weight, style);
                                    break;
                                default:
                                    lang.Checks.requireNonNullArgument(weight, "fontWeight");
                                    typeface = CoreHelper.createTypefaceOrDefault(null, weight, style);
                                    break;
                            }
                        } else {
                            // A family that is neither default nor a NamedFontFamily leaves result
                            // null, which ends in the IllegalStateException below.
                            if (!(typefaceRequest2 instanceof fonts.NamedFontFamily)) {
                                break resolve;
                            }

                            fonts.TypefaceAdapter setting = (fonts.TypefaceAdapter) loadTypeface.adapter;
                            fonts.NamedFontFamily named = (fonts.NamedFontFamily) typefaceRequest2;
                            // Mode 0 calls createTypefaceForStyle with a null first argument and
                            // the request's weight and style.
                            switch (((CoreHelper) setting).mode) {
                                case 0:
                                    {
                                        lang.Checks.requireNonNullArgument(named, "name");
                                        lang.Checks.requireNonNullArgument(weight, "fontWeight");
                                        named.getClass();
                                        typeface = CoreHelper.createTypefaceForStyle(null, weight, style);
                                        break;
                                    }
                                default:
                                    {
                                        lang.Checks.requireNonNullArgument(named, "name");
                                        lang.Checks.requireNonNullArgument(weight, "fontWeight");
                                        named.getClass();
                                        lang.Checks.requireNonNullArgument(null, "name");
                                        int weightClass = weight.weight / 100;
                                        if ((weightClass >= 0 && weightClass < 2 ? 1 : 0) == 0 && (2 <= weightClass && weightClass < 4 ? 1 : 0) == 0 && (weightClass
                                                == 4 || weightClass != 5 && ((6 <= weightClass && weightClass < 8 ? 1 : 0) != 0
                                                || (8 > weightClass || weightClass >= 11 ? 0 : flag) == 0))) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                            }
                        }

                        // Reached from the default-family branches and from named mode 0, each of
                        // which assigns typeface.
                        result = new fonts.LoadedTypeface(typeface, true);
                    }

                    if (result == null) {
                        throw new IllegalStateException("Could not load font");
                    }

                    return result;
                }
            case 19:
                {
                    // Kind 19 caches or forgets the final typeface outcome for the request in
                    // second. outcome must be a LoadedTypeface, and its cacheable field decides
                    // between store and evict.
                    fonts.TypefaceOutcome outcome = (fonts.TypefaceOutcome) input;
                    lang.Checks.requireNonNullArgument(outcome, "finalResult");
                    l3_2 cachedAsyncResolver = (l3_2) this.first;
                    // The lock object comes from first's t field and the cache from its u field;
                    // store and evict both run while holding that lock.
                    SyncLock toolbar = (SyncLock) cachedAsyncResolver.t;
                    fonts.TypefaceQuery request2 = (fonts.TypefaceQuery) this.second;
                    synchronized (toolbar) {
                        if (((fonts.LoadedTypeface) outcome).cacheable) {
                            ((caching.ResultCache) cachedAsyncResolver.u).store(request2, outcome);
                        } else {
                            ((caching.ResultCache) cachedAsyncResolver.u).evict(request2);
                        }
                        // The break leaves the switch, so case 19 returns VoidResult.INSTANCE.
                        break;
                    }
                }
            case 20:
                {
                    navigation.NavOptionsSpec options = (navigation.NavOptionsSpec) input;
                    // Kind 20 fills navigation options: the enter and exit animations come from an
                    // AnimationSpec configured by animationDefaults, and both pop animations are
                    // set to -1.
                    lang.Checks.requireNonNullArgument(options, "$this$navOptions");
                    shared.SharedLambdas action = shared.SharedLambdas.animationDefaults;
                    navigation.AnimationSpec fragmentNavigator = new navigation.AnimationSpec();
                    action.call(fragmentNavigator);
                    int enter = fragmentNavigator.enter;
                    navigation.OptionsBuilder builder = options.builder;
                    builder.enterAnim = enter;
                    builder.exitAnim = fragmentNavigator.exit;
                    builder.popEnterAnim = -1;
                    builder.popExitAnim = -1;
                    navigation.Destination skipIn = (navigation.Destination) this.first;
                    // first must be a Destination and second a Navigator; only a DestinationGraph
                    // can lead to popUpTo being set.
                    boolean isGraph = skipIn instanceof navigation.DestinationGraph;
                    Object navigator = this.second;
                    // Pops up to the start destination only when this graph's parent chain
                    // does not contain the current destination's parent.
                    check: {
                        if (isGraph) {
                            int defaultId = navigation.Destination.DEFAULT_ID;
                            lang.Checks.requireNonNullArgument(skipIn, "<this>");
                            iteration.GeneratedSequence parents = sequences.SequenceBuilders.generate(skipIn, shared.SharedLambdas.parentOf);
                            navigation.Navigator controller = (navigation.Navigator) navigator;
                            Iterator it = parents.iterator();
                            // Walks the parents sequence. A candidate equal to the current
                            // destination's parent sets missing to 0 and falls through to clear
                            // flag. An exhausted sequence sets missing to 1 and leaves the block
                            // with flag still 1. For a destination that is not a graph, the block
                            // clears flag directly.
                            while (true) {
                                int missing;
                                if (it.hasNext()) {
                                    navigation.Destination candidate = (navigation.Destination) it.next();
                                    // The current destination is read again on each step; when
                                    // there is none, each candidate is compared with null.
                                    navigation.Destination current = controller.currentDestination();
                                    if (!lang.Checks.equal(candidate, current != null ? current.parent : null)) {
                                        continue;
                                    }
                                    missing = 0;
                                } else {
                                    missing = 1;
                                }
                                if (missing != 0) {
                                    break check;
                                }
                                break;
                            }
                        }
                        flag = 0;
                    }
                    // With flag 1, popUpToId becomes the id of the start destination found from
                    // the navigator's graph, and inclusive is copied from a PopUpSpec configured
                    // by popUpDefaults.
                    if (flag != 0) {
                        int graphId = navigation.DestinationGraph.GRAPH_DEFAULT_ID;
                        int firstDestinationId = navhelpers.GraphUtils.findStart(((navigation.Navigator) navigator).graph()).id;
                        shared.SharedLambdas action1 = shared.SharedLambdas.popUpDefaults;
                        options.popUpToId = firstDestinationId;
                        navigation.PopUpSpec popUpExtras = new navigation.PopUpSpec();
                        action1.call(popUpExtras);
                        options.inclusive = popUpExtras.inclusive;
                    }

                    return lang.VoidResult.INSTANCE;
                }
            case 21:
                this.cancelOrRelease((Throwable) input);
                break;
            case 22:
                this.cancelOrRelease((Throwable) input);
                break;
            default:
                this.cancelOrRelease((Throwable) input);
                break;
        }

        return lang.VoidResult.INSTANCE;
    }

    /**
     * Draws the node's content before anything else, so whatever is drawn afterwards lands on top
     * of it.
     */
    public final void drawWithContent(ui.layout.ContentDrawer scope) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                lang.Checks.requireNonNullArgument(scope, "$this$onDrawWithContent");
                scope.drawContent();
                support.ElementDefaults.consume(first);

                throw null;
            default:
                {
                    lang.Checks.requireNonNullArgument(scope, "$this$onDrawWithContent");
                    scope.drawContent();
                    // Kind 1 overlays the path in first, using the brush in second at full alpha
                    // with a fill style.
                    graphics.ShapePath path = (graphics.ShapePath) first;
                    ViewFinder brush = (ViewFinder) this.second;
                    int blendMode = drawing.DrawDefaults.DEFAULT_BLEND;
                    drawing.FillStyle fill = drawing.FillStyle.INSTANCE;
                    drawing.DrawStyles.COMPANION.getClass();
                    scope.drawPath(path, brush, 1.0f, fill, null, 3);
                    return;
                }
        }
    }

    /**
     * Writes semantics for kind 2 (focus), kind 5 (text) and every other kind (content
     * description). Each sets one property and one action on the receiver, which must be a
     * SemanticsConfig.
     */
    public final void applySemantics(semantics.SemanticsReceiver receiver) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                {
                    lang.Checks.requireNonNullArgument(receiver, "$this$semantics");
                    snapshots.StateHolder focusState = (snapshots.StateHolder) first;
                    // The focused flag is read from the state in first when semantics are built;
                    // the action wraps the focus target in second together with that same state.
                    boolean focused = FocusHelpers.isFocused(focusState);
                    reflect.PropertyRef property = semantics.SemanticsFields.PROPERTIES[4];
                    Boolean focusTraversal = focused;
                    semantics.SemanticsFields.FOCUSED.assign(receiver, property, focusTraversal);
                    FocusRequestAction wrapper = new FocusRequestAction((focus.FocusTarget) second, focusState, 1);
                    semantics.SemanticsKey actionKey = semantics.SemanticsActionKeys.focusAction;
                    semantics.SemanticsAction action = new semantics.SemanticsAction(null, wrapper);
                    ((semantics.SemanticsConfig) receiver).set(actionKey, action);
                    return;
                }
            case 5:
                {
                    lang.Checks.requireNonNullArgument(receiver, "$this$semantics");
                    shared.StyledText imeAction = (shared.StyledText) first;
                    reflect.PropertyRef[] properties = semantics.SemanticsFields.PROPERTIES;
                    lang.Checks.requireNonNullArgument(imeAction, "value");
                    semantics.SemanticsKey textKey = semantics.SemanticsPropertyKeys.text;
                    // The text is stored as a one-element list, the same shape the content
                    // description uses below.
                    List list = collections.Lists.singletonOf(imeAction);
                    semantics.SemanticsConfig config = (semantics.SemanticsConfig) receiver;
                    config.set(textKey, list);
                    textfield.TextControllerAction onText = new textfield.TextControllerAction((textfield.TextController) second, 1);
                    config.set(semantics.SemanticsActionKeys.textAction, new semantics.SemanticsAction(null, onText));
                    return;
                }
            default:
                {
                    lang.Checks.requireNonNullArgument(receiver, "$this$semantics");
                    String contentDescription = (String) first;
                    reflect.PropertyRef[] properties = semantics.SemanticsFields.PROPERTIES;
                    lang.Checks.requireNonNullArgument(contentDescription, "value");
                    semantics.SemanticsKey contentDescriptionKey = semantics.SemanticsPropertyKeys.contentDescription;
                    List list = collections.Lists.singletonOf(contentDescription);
                    semantics.SemanticsConfig config = (semantics.SemanticsConfig) receiver;
                    config.set(contentDescriptionKey, list);
                    // second must be a NullaryFunction; it is wrapped in a CallbackAction and set
                    // as the description action with a null first argument.
                    CallbackAction callback = new CallbackAction((functions.NullaryFunction) second, 2);
                    config.set(semantics.SemanticsActionKeys.descriptionAction, new semantics.SemanticsAction(null, callback));
                    return;
                }
        }
    }

    /**
     * Cleanup that runs with a failure cause. Kinds 9 and 10 remove a registered awaiter, 11
     * records shutdown, and 21 removes a Runnable. The remaining kinds pass second, or for kind 22
     * its v field, to first's c method. Only kind 11 uses cause.
     */
    public final void cancelOrRelease(Throwable cause) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 9:
                runtime.FrameClock clock = (runtime.FrameClock) first;
                Object status = clock.lock;
                lambdas.ObjectHolder holder = (lambdas.ObjectHolder) second;
                // The awaiter is removed while holding the clock's lock; holder.value must already
                // hold the awaiter at this point.
                synchronized (status) {
                    List state = clock.awaiters;
                    Object awaiter = holder.value;
                    if (awaiter == null) {
                        lang.Checks.failUninitialized("awaiter");
                        throw null;
                    }
                    state.remove((runtime.FrameAwaiter) awaiter);
                }

                break;
            case 10:
                this.unregister();
                break;
            default:
                kotlinx.coroutines.sync.g_2 cancelHandler;
                if (kind == 11) {
                    this.completeWithError(cause);
                    break;
                }

                // Removes the Runnable in second from the handler of the context in first.
                if (kind == 21) {
                    ((dispatch.HandlerContext) first).handler.removeCallbacks((Runnable) second);

                    break;
                } else if (kind == 22) {
                    cancelHandler = (kotlinx.coroutines.sync.g_2) first;
                    cancelHandler.c(((kotlinx.coroutines.sync.c_2) second).v);

                    break;
                } else {
                    cancelHandler = (kotlinx.coroutines.sync.g_2) first;
                }
                // Every other kind, including those that call routes here by default, passes
                // second itself.
                cancelHandler.c(second);
                break;
        }
    }

    public final void placeContent(measuring.Placement placement) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 14:
                lang.Checks.requireNonNullArgument(placement, "$this$layout");
                // Places the item in first at offset 0,0 using the layer block of the node in
                // second; kind 14 expects a LayerNode and any other kind a GraphicsNode.
                measuring.Placement.placeWithLayer(placement, (measuring.PlaceableItem) first, 0, 0, ((graphics.LayerNode) second).layerBlock, 4);
                break;
            default:
                lang.Checks.requireNonNullArgument(placement, "$this$layout");
                measuring.Placement.placeWithLayer(placement, (measuring.PlaceableItem) first, 0, 0, ((graphics.GraphicsNode) second).layerBlock, 4);
        }
    }

    /**
     * The arguments come in the order first, kind, second, unlike the field order.
     */
    public SwitchingContinuation(Object first, int kind, Object second) {
        // Arity 1 matches the single-argument call.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
