/*
 * Continuation for MutableUiStateFlow.collect that keeps the flow, job, emitter, last value and
 * StateFlowSlot across suspensions. On resume it re-enters target.collect, ignores that call's
 * return value and always reports COROUTINE_SUSPENDED to its caller.
 */
package flow;

import kotlinx.coroutines.Job;

public final class MutableFlowCollect extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public MutableUiStateFlow flow;
	public Job job;
	public FlowEmitter emitter;
	public Object value;
	public StateFlowSlot slot;
	public Object result;
	public int resumeState;
	public final MutableUiStateFlow target;

	public MutableFlowCollect(MutableUiStateFlow stateFlow, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.target = stateFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		this.target.collect(null, this);
		return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
	}
}
