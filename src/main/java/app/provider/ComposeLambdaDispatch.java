/*
 * Packs several two-argument composable bodies into one class. kind picks the body, first and
 * second hold the objects it captured, and flags is a bit mask that is reshaped into the callee's
 * last argument. call receives a composer and a changed mask and, for every kind except 3, hands
 * them to renderContent, which casts first and second for that kind and forwards them. Kind 3 runs
 * inside a subcompose layout instead: it wraps second in a new kind-2 instance, subcomposes it,
 * and measures the resulting list with first. All four fields are final, so one instance can be
 * invoked repeatedly with the same captures.
 */
package app.provider;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Arrays;
import java.util.List;

import material.TextProviders;

import runtime.ProvidedEntry;

import views.ViewFinder;

public final class ComposeLambdaDispatch extends lambdas.FunctionBase implements functions.BinaryFunction {
	/**
	 * Selects the body in both call and renderContent; any value without its own case takes the
	 * default branch.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	/**
	 * Bit mask passed on to callees, either with bit 0 forced on or with a three-bit group moved
	 * down to bits 4-6.
	 */
	public final int flags;

    /**
     * Runs the body for kind with the given composer and changed mask; kinds 2, 4, 5 and 6 first
     * test whether the group can be skipped, while the other kinds always call their callee.
     */
    public final void renderContent(runtime.ComposeContext composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // flags | 1 forces bit 0 on, so flags 6 reaches the callee as 7; kinds 1, 7, 8 and
                // 9 and the default branch do the same.
                core.Utilities.drawCanvas((modifiers.ModifierChain) first, (functions.UnaryFunction) second, composer, flags | 1);
                break;

            case 1:
                effects.InteractionEffects.collect((interactions.InteractionSink) first, (snapshots.StateHolder) second, composer, flags | 1);
                break;

            // Invokes first with second as its box-scope receiver; this is the body that kind 3
            // builds for subcomposition.
            case 2:
                // The group is skipped only when changed & 11 equals 2 and the composer reports
                // skipping: changed 2 gives 2 & 11 = 2 and may skip, while changed 3 gives 3 and
                // always runs. (flags >> 6) & 112 moves bits 10-12 of flags into bits 4-6, so
                // flags 1024 becomes 16.
                if ((changed & 11) != 2 || !((runtime.ComposeContextImpl) composer).isSkipping()) {
                    ((functions.TernaryFunction) first).call((boxes.BoxScope) second, composer, (flags >> 6) & 112);
                } else {
                    ((runtime.ComposeContextImpl) composer).skipToEnd();
                }
                break;

            case 4:
                if ((changed & 11) != 2 || !((runtime.ComposeContextImpl) composer).isSkipping()) {
                    functions.TernaryFunction content = (functions.TernaryFunction) first;
                    ((lang.Checks) second).getClass();
                    // The getClass() call on second only forces a NullPointerException when second
                    // is null. The content then gets a null receiver and bits 13-15 of flags moved
                    // to bits 4-6, so flags 8192 gives 16.
                    content.call(null, composer, (flags >> 9) & 112);
                } else {
                    ((runtime.ComposeContextImpl) composer).skipToEnd();
                }
                break;

            case 5:
                if ((changed & 11) != 2 || !((runtime.ComposeContextImpl) composer).isSkipping()) {
                    // Provides first under material.Locals.LOCAL while second runs. Bits 19-21 of
                    // flags move to bits 4-6 and bit 3 is added, so flags 524288 gives 8 | 16 =
                    // 24.
                    ViewFinder.provide(new ProvidedEntry[]{material.Locals.LOCAL.provides((core.Utilities) first)}, (functions.BinaryFunction) second, composer, 8 | ((flags >> 15) & 112));
                } else {
                    ((runtime.ComposeContextImpl) composer).skipToEnd();
                }
                break;

            case 6:
                if ((changed & 11) != 2 || !((runtime.ComposeContextImpl) composer).isSkipping()) {
                    support.ElementDefaults.consume(second);
                    lang.Checks.checkNotNull(null);
                    throw null;
                } else {
                    ((runtime.ComposeContextImpl) composer).skipToEnd();
                }
                break;

            case 7:
                TextProviders.provide((shared.ContentSpec) first, (functions.BinaryFunction) second, composer, flags | 1);
                break;

            case 8:
                ProvidedEntry[] entries = (ProvidedEntry[]) first;
                // The entries array is copied before being passed, so the callee never receives
                // the same array object that this instance holds.
                ViewFinder.provide(Arrays.copyOf(entries, entries.length), (functions.BinaryFunction) second, composer, flags | 1);
                break;

            case 9:
                lang.Checks.requireNonNullArgument(composer, "nc");
                ((holders.ContentHolder) first).render(second, composer, flags | 1);
                break;

            default:
                // Any kind without its own case lands here, so first must be an AndroidComposeView
                // and second a two-argument function.
                androidx.compose.ui.platform.e0_2.a((AndroidComposeView) first, (functions.BinaryFunction) second, composer, flags | 1);
                break;
        }
    }

    @Override
    public final Object call(Object receiver, Object argument) {
        int kind = this.kind;
        lang.VoidResult unit = lang.VoidResult.INSTANCE;
        switch (kind) {
            case 0:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 1:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 2:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 3:
                // Here receiver is the subcompose scope and argument the layout bounds; their
                // packed long is used both to build the box scope and to measure.
                measuring.SubcomposeScope subcompose = (measuring.SubcomposeScope) receiver;
                long subcompositionId = ((units.LayoutBounds) argument).packed;
                lang.Checks.requireNonNullArgument(subcompose, "$this$SubcomposeLayout");
                boxes.BoxScope subcomposeLayoutState = new boxes.BoxScope(subcompose, subcompositionId);
                functions.TernaryFunction it = (functions.TernaryFunction) this.second;

                // The content is a new kind-2 dispatcher that carries this.flags, second and the
                // box scope, wrapped by composableLambda. It is subcomposed with
                // VoidResult.INSTANCE as the first argument, and the list it yields is what first
                // measures.
                List content = subcompose.subcompose(unit, core.Utilities.composableLambda(new ComposeLambdaDispatch(flags, 2, it, subcomposeLayoutState), true, -1945019079));
                measuring.MeasureRule measurePolicy = (measuring.MeasureRule) this.first;

                // first must be a MeasureRule; its result is returned directly, skipping the
                // trailing return of VoidResult.
                return measurePolicy.measure(subcompose, content, subcompositionId);
            case 4:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 5:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 6:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 7:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 8:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            case 9:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());

                break;
            default:
                this.renderContent((runtime.ComposeContext) receiver, ((Number) argument).intValue());
        }

        return unit;
    }

    public ComposeLambdaDispatch(int flags, int kind, Object first, Object second) {
        // Arity 2 matches the two-argument call.
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
