package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class StateFlowSlot extends standins.AbstractSharedFlowSlot {
	public final AtomicReference state = new AtomicReference(null);

	@Override
	public final boolean allocateLocked(standins.AbstractSharedFlow slot) {
		MutableUiStateFlow flow = (MutableUiStateFlow) slot;
		AtomicReference ref = this.state;
		// The slot is held while state is non-null. A second claim fails until freeLocked clears it.
		if (ref.get() != null) {
			return false;
		}
		ref.set(FlowInternals.NONE);
		return true;
	}

	@Override
	public final kotlin.coroutines.Continuation[] freeLocked(standins.AbstractSharedFlow flow) {
		this.state.set(null);
		return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
