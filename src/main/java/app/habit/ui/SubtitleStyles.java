package app.habit.ui;

public abstract class SubtitleStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda subtitle;

   static {
      Habit2 day = Habit2.day;
      subtitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1470514129, false, day);
      Habit2 alternateContent = Habit2.alternateContent;
      // Constructed for its effect only, because the result is never stored.
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1642719512, false, alternateContent);
   }
}
