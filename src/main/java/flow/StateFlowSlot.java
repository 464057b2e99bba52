package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSharing extends i7.d_2 {
	public final AtomicReference owner = new AtomicReference(null);

	@Override
	public final boolean a(i7.b_2 slot) {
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
	public final kotlin.coroutines.Continuation[] b(i7.b_2 slot) {
		this.owner.set(null);
		return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
