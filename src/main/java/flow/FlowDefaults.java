package flow;

public abstract class FlowDefaults {
	/**
	 * Always 0, as set in the static block below.
	 */
	public static final int defaultConcurrency;

	static {
		defaultConcurrency = 0;
		kotlinx.coroutines.internal.SystemPropsKt.systemProp(
				"kotlinx.coroutines.flow.defaultConcurrency",
				16, 1, Integer.MAX_VALUE);
	}
}
