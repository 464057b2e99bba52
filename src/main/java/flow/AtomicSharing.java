package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSharing extends standins.AbstractSharedFlowSlot {
	public final AtomicReference owner = new AtomicReference(null);

	@Override
	public final boolean a(standins.AbstractSharedFlow slot) {
		MutableUiStateFlow flow = (MutableUiStateFlow) slot;
		AtomicReference ref = this.owner;
		// The slot is held while owner is non-null. A second claim fails until b clears it.
		if (ref.get() != null) {
			return false;
		}
		ref.set(z_2.b);
		return true;
	}

	@Override
	public final kotlin.coroutines.Continuation[] b(standins.AbstractSharedFlow slot) {
		this.owner.set(null);
		return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
