package app.ui.statistics;

public abstract class ProgressColors {
    public static final w0.a_2 habitsStyle;
    public static final w0.a_2 rewardsStyle;
    public static final w0.a_2 sectionStyle;

    static {
        // Created once at class load. Each wraps one header lambda from SectionHeaderLambda with
        // its own integer argument.
        habitsStyle = new w0.a_2(-2144694577, false, SectionHeaderLambda.HABITS_HEADER);
        rewardsStyle = new w0.a_2(-1913348616, false, SectionHeaderLambda.REWARDS_HEADER);
        sectionStyle = new w0.a_2(-574856361, false, SectionHeaderLambda.SECTION_HEADER);
    }
}
