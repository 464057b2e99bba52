/*
 * Three composable section pieces (an empty state, a habits header and a rewards header), each
 * held as a shared constant that wraps one block of SectionHeaderLambda, so every caller reuses
 * the same instance.
 */
package app.ui.statistics;

public abstract class SectionHeaders {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl habitsHeader;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl rewardsHeader;

    static {
        // Built once at class load; each pairs its own fixed group key with one block and passes
        // false, so it is not tracked.
        emptyState = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2144694577, false, SectionHeaderLambda.EMPTY_STATE);
        habitsHeader = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1913348616, false, SectionHeaderLambda.HABITS_HEADER);
        rewardsHeader = new androidx.compose.runtime.internal.ComposableLambdaImpl(-574856361, false, SectionHeaderLambda.REWARDS_HEADER);
    }
}
