package app.ui.statistics;

public abstract class ProgressStyles {
    public static final w0.a_2 previousStyle;
    public static final w0.a_2 nextStyle;

    static {
        // Built once at class load, each wrapping one label lambda from StatisticsPageLambda.
        previousStyle = new w0.a_2(-253090710, false, StatisticsPageLambda.PREVIOUS_LABEL);
        nextStyle = new w0.a_2(684922529, false, StatisticsPageLambda.NEXT_LABEL);
    }
}
