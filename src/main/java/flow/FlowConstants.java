package flow;

public abstract class FlowConstants {
	/**
	 * Aliases of EmptyPolicy.INSTANCE and DefaultBuffer.INSTANCE, fixed at class load.
	 */
	public static final EmptyPolicy emptyPolicy = EmptyPolicy.INSTANCE;
	public static final DefaultBuffer defaultBuffer = DefaultBuffer.INSTANCE;
}
