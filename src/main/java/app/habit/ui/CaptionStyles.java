package app.habit.ui;

public abstract class CaptionStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda caption;

   static {
      Habit2 content = Habit2.transferPointsLoading;
      // Built once at class load, so every reader shares this single instance.
      caption = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1885256478, false, content);
   }
}
