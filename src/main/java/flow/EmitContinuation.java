/*
 * Resumes a suspended emit on its target. It stores the result, sets the sign bit of resumeState
 * and calls target.emit with a null value and this continuation, returning that call's result.
 */
package flow;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int resumeState;
	public final FlowCollectorStandIn target;

	public EmitContinuation(FlowCollectorStandIn safeCollector, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.target = safeCollector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		return this.target.emit(null, this);
	}
}
