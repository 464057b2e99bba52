package flow;

public final class SubscriptionCountSharing extends standins.AbstractSharedFlowSlot {
	public long stopTimeout;
	public kotlinx.coroutines.CancellableContinuationImpl stopJob;

	@Override
	public final boolean a(standins.AbstractSharedFlow slot) {
		y_2 state = (y_2) slot;
		if (this.stopTimeout < 0) {
			long index = state.l;
			if (index < state.m) {
				state.m = index;
			}

			this.stopTimeout = index;
			return true;
		}
		return false;
	}

	@Override
	public final kotlin.coroutines.Continuation[] b(standins.AbstractSharedFlow slot) {
		// Read before the reset to -1, which marks the slot free again.
		long index = this.stopTimeout;
		this.stopTimeout = -1;
		this.stopJob = null;
		return ((y_2) slot).t(index);
	}
}
