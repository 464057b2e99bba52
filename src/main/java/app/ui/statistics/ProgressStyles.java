package app.ui.statistics;

public abstract class ProgressStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previousStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl nextStyle;

    static {
        // Built once at class load, each wrapping one label lambda from StatisticsPageLambda.
        previousStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-253090710, false, StatisticsPageLambda.PREVIOUS_LABEL);
        nextStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(684922529, false, StatisticsPageLambda.NEXT_LABEL);
    }
}
