package flow;

public final class SharedFlowWrapper implements ValueSource, FlowCollector, i7.s_2 {
	public final ValueSource delegate;

	public SharedFlowWrapper(MutableUiStateFlow mutableUiStateFlow)
	{
		this.delegate = mutableUiStateFlow;
	}

	@Override
	public final Object collect(FlowEmitter collector, n6.d_2 continuation) {
		return this.delegate.collect(collector, continuation);
	}

	@Override
	public final Object getValue() {
		return this.delegate.getValue();
	}

	@Override
	public final FlowCollector h(n6.i context, int capacity, g7.a_2 onBufferOverflow) {
		// Capacity 0, 1 or -2 with DROP_OLDEST returns this wrapper unchanged. Capacity 1 with any
		// other overflow policy goes through z_2.i.
		if (((capacity >= 0 && capacity < 2) || capacity == -2)
				&& onBufferOverflow == g7.a_2.DROP_OLDEST)
		{
            return this;
		}
        return z_2.i(this, context, capacity, onBufferOverflow);
	}
}
