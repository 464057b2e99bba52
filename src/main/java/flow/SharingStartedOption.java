/*
 * Names a sharing start mode by its kind. toString prints SharingStarted.Eagerly for kind 0 and
 * SharingStarted.Lazily for any other kind, such as 1.
 */
package flow;

public final class SharingStartedOption {
	public final int kind;

	public SharingStartedOption(int kind) {
		this.kind = kind;
	}

	@Override
	public final String toString() {
        switch (this.kind)  {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
