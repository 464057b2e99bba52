package flow;

import e7.c1_2;

public final class SharingContinuation extends p6.c_2 {
	public final y_2 state;
	public c1_2 job;
	public FlowEmitter emitter;
	public SubscriptionCountSharing sharing;
	public y_2 current;
	public Object result;
	public int resumeState;

	public SharingContinuation(y_2 stateFlowImpl, n6.d_2 completion) {
		super(completion);
		this.state = stateFlowImpl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resumeState |= Integer.MIN_VALUE;
		// The return value of y_2.i is ignored. This always reports suspended, so completion
		// arrives only through the continuation.
		y_2.i(this.state, null, this);
		return o6.a_2.COROUTINE_SUSPENDED;
	}
}
