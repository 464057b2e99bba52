package flow;

import kotlinx.coroutines.Job;

public final class SharingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final y_2 state;
	public Job job;
	public FlowEmitter emitter;
	public SharedFlowSlot slot;
	public y_2 current;
	public Object result;
	public int resumeState;

	public SharingContinuation(y_2 stateFlowImpl, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.state = stateFlowImpl;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		// The return value of y_2.i is ignored. This always reports suspended, so completion
		// arrives only through the continuation.
		y_2.i(this.state, null, this);
		return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
	}
}
