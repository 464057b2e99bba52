package app.habit.ui;

public abstract class TitleStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda title;

   static {
      Habit2 updateToDate = Habit2.updateToDate;
      title = new androidx.compose.runtime.internal.ComposableLambdaImpl(2081952686, false, updateToDate);
      Habit2 viewStatistics = Habit2.viewStatistics;
      // Constructed for its effect only, because the result is never stored.
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1558046093, false, viewStatistics);
   }
}
