package flow;

public final class SharedFlowSlot extends standins.AbstractSharedFlowSlot {
	public long index;
	public kotlinx.coroutines.CancellableContinuationImpl cont;

	@Override
	public final boolean a(standins.AbstractSharedFlow flow) {
		SharedFlowImplStandIn state = (SharedFlowImplStandIn) flow;
		if (this.index < 0) {
			long index = state.l;
			if (index < state.m) {
				state.m = index;
			}

			this.index = index;
			return true;
		}
		return false;
	}

	@Override
	public final kotlin.coroutines.Continuation[] b(standins.AbstractSharedFlow flow) {
		// Read before the reset to -1, which marks the slot free again.
		long index = this.index;
		this.index = -1;
		this.cont = null;
		return ((SharedFlowImplStandIn) flow).t(index);
	}
}
