/*
 * Continuation for FlowCollectorAdapter.emit that keeps the adapter, two saved references, the
 * resume value and a resume label. On resume it stores the value, sets the sign bit of resumeState
 * and calls emit again with a null value and this continuation.
 */
package flow;

import app.habit.detail.FlowCollectorAdapter;

public final class AdapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final FlowCollectorAdapter adapter;
	public FlowCollectorAdapter pending;
	public Object previous;
	public Object value;
	public int resumeState;

	public AdapterContinuation(FlowCollectorAdapter flowCollector, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.adapter = flowCollector;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		this.resumeState |= Integer.MIN_VALUE;
		return this.adapter.emit(null, this);
	}
}
