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
	public final n6.d_2[] b(i7.b_2 slot) {
		this.owner.set(null);
		return i7.c_2.a;
	}
}
