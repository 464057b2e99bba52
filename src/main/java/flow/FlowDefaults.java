package flow;

public abstract class FlowDefaults {
	/**
	 * The system property kotlinx.coroutines.flow.defaultConcurrency, 16 when it is unset.
	 */
	public static final int defaultConcurrency;

	static {
		defaultConcurrency = kotlinx.coroutines.internal.SystemPropsKt.systemProp(
				"kotlinx.coroutines.flow.defaultConcurrency",
				16, 1, Integer.MAX_VALUE);
	}
}
