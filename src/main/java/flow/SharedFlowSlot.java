/*
 * Marks a shared-flow collector slot as taken by giving it the flow's replay index, and marks it
 * free again by setting the index to -1.
 */
package flow;

public final class SharedFlowSlot extends standins.AbstractSharedFlowSlot {
	public long index;
	public kotlinx.coroutines.CancellableContinuationImpl cont;

	@Override
	public final boolean allocateLocked(standins.AbstractSharedFlow flow) {
		SharedFlowImplStandIn state = (SharedFlowImplStandIn) flow;
		// A negative index means the slot is free.
		if (this.index < 0) {
			long index = state.replayIndex;
			if (index < state.minCollectorIndex) {
				state.minCollectorIndex = index;
			}

			this.index = index;
			return true;
		}
		return false;
	}

	@Override
	public final kotlin.coroutines.Continuation[] freeLocked(standins.AbstractSharedFlow flow) {
		// Read before the reset to -1, which marks the slot free again.
		long index = this.index;
		this.index = -1;
		this.cont = null;
		return ((SharedFlowImplStandIn) flow).updateCollectorIndexLocked(index);
	}
}
