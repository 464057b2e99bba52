package flow;

public final class WhileSubscribed {

	@Override
	public final boolean equals(Object other) {
		// Every WhileSubscribed equals every other one.
		if (other instanceof WhileSubscribed) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is constant: 0 * 31 + Long.hashCode(Long.MAX_VALUE), which is
		// Integer.MIN_VALUE.
		int hash = Long.hashCode(0L) * 31;
		return Long.hashCode(Long.MAX_VALUE) + hash;
	}

	@Override
	public final String toString() {
		return "SharingStarted.WhileSubscribed("
				+ k6.s_2.m0(v7.l_2.t(new l6.b_2(2)), null, null, null, null, 63)
				+ ")";
	}
}
