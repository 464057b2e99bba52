package flow;

/**
 * Marker over FlowCollector that adds no members.
 */
public interface ValueFlow extends FlowCollector {
}
