/*
 * Every WhileSubscribed equals every other, and hashCode returns the same constant for all of
 * them. toString always prints SharingStarted.WhileSubscribed() because the list it joins is built
 * empty.
 */
package flow;

public final class WhileSubscribed {

	@Override
	public final boolean equals(Object other) {
		if (other instanceof WhileSubscribed) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Long.hashCode(0L) is 0, so hash is 0; adding Long.hashCode(Long.MAX_VALUE) gives
		// -2147483648 for every instance.
		int hash = Long.hashCode(0L) * 31;
		return Long.hashCode(Long.MAX_VALUE) + hash;
	}

	@Override
	public final String toString() {
		return "SharingStarted.WhileSubscribed("
				+ kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.build(new kotlin.collections.builders.ListBuilder(2)), ", ", "", "", -1, "...", null)
				+ ")";
	}
}
