package flow;

public final class CollectContinuation extends p6.c_2 {
	public i7.w_2 collectState;
	public Object result;
	public int resumeState;
	public final androidx.lifecycle.f0_2 delegate;

	public CollectContinuation(androidx.lifecycle.f0_2 bufferedFlow, n6.d_2 completion) {
		super(completion);
		this.delegate = bufferedFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the high bit of resumeState, then re-enters collect with this continuation so it
		// resumes with the stored result.
		this.resumeState |= Integer.MIN_VALUE;
		return this.delegate.collect(null, this);
	}
}
