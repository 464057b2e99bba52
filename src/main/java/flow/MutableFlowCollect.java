package flow;

import e7.c1_2;

public final class MutableFlowCollect extends p6.c_2 {
	public MutableUiStateFlow flow;
	public c1_2 job;
	public FlowEmitter emitter;
	public Object value;
	public AtomicSharing sharing;
	public Object result;
	public int resumeState;
	public final MutableUiStateFlow target;

	public MutableFlowCollect(MutableUiStateFlow stateFlow, n6.d_2 completion) {
		super(completion);
		this.target = stateFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resumeState |= Integer.MIN_VALUE;
		// The return value of collect is ignored. This always reports suspended, so completion
		// arrives only through the continuation.
		this.target.collect(null, this);
		return o6.a_2.COROUTINE_SUSPENDED;
	}
}
