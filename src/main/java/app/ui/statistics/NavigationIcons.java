package app.ui.statistics;

public abstract class NavigationIcons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previousIcon;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl nextIcon;

    static {
        // Built once at class load, each wrapping one icon lambda from StatisticsPageLambda.
        previousIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-253090710, false, StatisticsPageLambda.PREVIOUS_ICON);
        nextIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(684922529, false, StatisticsPageLambda.NEXT_ICON);
    }
}
