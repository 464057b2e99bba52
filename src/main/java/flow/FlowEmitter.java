/*
 * Receives one value per emit call; the call may suspend through the continuation.
 */
package flow;

public interface FlowEmitter {
	Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
