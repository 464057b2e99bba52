/*
 * Continuation for AbstractFlow.collect that keeps a SafeCollector across suspensions. On resume
 * it stores the result, sets the high bit of resumeState and re-enters delegate.collect with a
 * null collector and itself, returning what collect returns.
 */
package flow;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public kotlinx.coroutines.flow.internal.SafeCollector collectState;
	public Object result;
	public int resumeState;
	public final kotlinx.coroutines.flow.AbstractFlow delegate;

	public CollectContinuation(kotlinx.coroutines.flow.AbstractFlow bufferedFlow, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.delegate = bufferedFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		return this.delegate.collect(null, this);
	}
}
