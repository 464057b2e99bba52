package flow;

public final class SharedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final l_2 flow;
	public l_2 current;
	public Object value;
	public Object result;
	public int resumeState;

	public SharedEmitContinuation(l_2 sharedFlowImpl, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.flow = sharedFlowImpl;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the high bit of resumeState and re-enters emit on the same flow with this
		// continuation.
		this.resumeState |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
