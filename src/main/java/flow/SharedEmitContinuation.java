/*
 * Continuation for SharedFlowEmitter.emit that keeps the flow, a working reference and the value.
 * On resume it sets the sign bit of resumeState and calls flow.emit again with a null value,
 * returning that call's result.
 */
package flow;

public final class SharedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final SharedFlowEmitter flow;
	public SharedFlowEmitter current;
	public Object value;
	public Object result;
	public int resumeState;

	public SharedEmitContinuation(SharedFlowEmitter sharedFlowImpl, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.flow = sharedFlowImpl;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
