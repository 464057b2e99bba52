package app.ui.statistics;

public abstract class ProgressColors {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl habitsStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl rewardsStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl sectionStyle;

    static {
        // Created once at class load. Each wraps one header lambda from SectionHeaderLambda with
        // its own integer argument.
        habitsStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2144694577, false, SectionHeaderLambda.HABITS_HEADER);
        rewardsStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1913348616, false, SectionHeaderLambda.REWARDS_HEADER);
        sectionStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-574856361, false, SectionHeaderLambda.SECTION_HEADER);
    }
}
