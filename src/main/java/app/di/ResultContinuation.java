/*
 * Keeps SizeLoader.loadSizes's state across a suspension: invokeSuspend stores the resumed result,
 * sets label's high bit and re-enters loadSizes with this continuation.
 */
package app.di;

import dao.SizeDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SizeLoader owner;
    /**
     * Holds the SizeDao that loadSizes keeps between steps.
     */
    public SizeDao state;

    public ResultContinuation(SizeLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSizes(null, this);
    }
}
