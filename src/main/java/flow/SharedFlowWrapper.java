/*
 * Read-only view over a MutableUiStateFlow. collect and getValue forward to the wrapped flow, and
 * fuse decides whether a requested buffer setup needs a new flow.
 */
package flow;

public final class SharedFlowWrapper implements ValueSource, FlowCollector, standins.FusibleFlow {
	/**
	 * Typed as ValueSource, so only getValue and collect of the wrapped flow are reachable through
	 * this field.
	 */
	public final ValueSource delegate;

	public SharedFlowWrapper(MutableUiStateFlow mutableUiStateFlow)
	{
		this.delegate = mutableUiStateFlow;
	}

	@Override
	public final Object collect(FlowEmitter collector, kotlin.coroutines.Continuation continuation) {
		return this.delegate.collect(collector, continuation);
	}

	@Override
	public final Object getValue() {
		return this.delegate.getValue();
	}

	@Override
	public final FlowCollector fuse(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
		// Capacity 0, 1 or -2 with DROP_OLDEST returns this wrapper unchanged. Capacity 1 with any
		// other overflow policy goes through FlowInternals.fuseSharedFlow.
		if (((capacity >= 0 && capacity < 2) || capacity == -2)
				&& onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
		{
            return this;
		}
        // Other capacities such as 2 or -1 also reach fuseSharedFlow under any overflow policy,
        // and so does capacity 0 with SUSPEND.
        return FlowInternals.fuseSharedFlow(this, context, capacity, onBufferOverflow);
	}
}
