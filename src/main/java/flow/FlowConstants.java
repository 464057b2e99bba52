package flow;

public abstract class FlowConstants {
	/**
	 * Aliases of EmptyPolicy.a and DefaultBuffer.a, fixed at class load.
	 */
	public static final EmptyPolicy emptyPolicy = EmptyPolicy.a;
	public static final DefaultBuffer defaultBuffer = DefaultBuffer.a;
}
