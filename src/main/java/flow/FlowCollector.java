/*
 * Contract for a source that delivers its values to the given FlowEmitter, as a suspend call
 * driven by the continuation.
 */
package flow;

public interface FlowCollector
{
    Object collect(FlowEmitter collector, kotlin.coroutines.Continuation continuation);
}
