package flow;

import kotlinx.coroutines.Job;

public final class SharingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final SharedFlowImplStandIn state;
	public Job job;
	public FlowEmitter emitter;
	public SharedFlowSlot slot;
	public SharedFlowImplStandIn current;
	public Object result;
	public int resumeState;

	public SharingContinuation(SharedFlowImplStandIn stateFlowImpl, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.state = stateFlowImpl;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		// The return value of SharedFlowImplStandIn.collect is ignored. This always reports suspended, so completion
		// arrives only through the continuation.
		SharedFlowImplStandIn.collect(this.state, null, this);
		return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
	}
}
