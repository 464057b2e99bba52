package flow;

public abstract class FlowConstants {
	/**
	 * Aliases of i.a and h_2.a, fixed at class load.
	 */
	public static final i emptyPolicy = i.a;
	public static final h_2 defaultBuffer = h_2.a;
}
