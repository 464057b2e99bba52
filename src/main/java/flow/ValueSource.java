package flow;

public interface ValueSource extends ValueFlow
{
    /**
     * Returns the current value directly, without suspending.
     */
    Object getValue();
}
