/*
 * Holds what FlowInternals.emitAllImpl keeps across suspensions: the emitter, the receive channel,
 * its iterator, a flag and the last resume result.
 */
package flow;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public FlowEmitter emitter;
	public kotlinx.coroutines.channels.ReceiveChannel stateFlow;
	public kotlinx.coroutines.channels.ChannelIterator holder;
	public Object result;
	public int resumeState;
	public boolean flag;

	public StateContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the high bit of resumeState and re-enters FlowInternals.emitAllImpl with this continuation.
		this.resumeState |= Integer.MIN_VALUE;
		return FlowInternals.emitAllImpl(null, null, false, this);
	}
}
