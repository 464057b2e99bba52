package flow;

/**
 * Current value plus emit in one type. It adds no members of its own.
 */
public interface UiStateFlow extends ValueSource, FlowSubject {
}
