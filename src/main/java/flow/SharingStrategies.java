/*
 * Provides the two shared start options: eagerly with kind 0 and lazily with kind 1.
 */
package flow;

public final class SharingStrategies {
	public static final SharingStartedOption eagerly = new SharingStartedOption(0);
	public static final SharingStartedOption lazily = new SharingStartedOption(1);
}
