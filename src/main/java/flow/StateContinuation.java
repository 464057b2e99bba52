package flow;

public final class StateContinuation extends p6.c_2 {
	public FlowEmitter emitter;
	public g7.t_2 stateFlow;
	public g7.b_2 holder;
	public Object result;
	public int resumeState;
	public boolean flag;

	public StateContinuation(n6.d_2 completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the high bit of resumeState and re-enters z_2.f with this continuation.
		this.resumeState |= Integer.MIN_VALUE;
		return z_2.f(null, null, false, this);
	}
}
