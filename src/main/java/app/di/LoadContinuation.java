/*
 * Carries SizeSaver.saveSize's state across a suspension: invokeSuspend stores the result, sets
 * label's high bit and calls saveSize again with itself.
 */
package app.di;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.SizeTiming;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SizeSaver owner;
    /**
     * Hold values that saveSize keeps between steps.
     */
    public SizeSaver repository;
    public SizeTiming state;

    public LoadContinuation(SizeSaver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSize(null, this);
    }
}
