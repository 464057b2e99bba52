package app.habit.ui;

public abstract class FooterStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda footer;

   static {
      Habit2 actionTab = Habit2.actionTab;
      // Built once at class load, so every reader shares this single instance.
      footer = new androidx.compose.runtime.internal.ComposableLambdaImpl(-673751998, false, actionTab);
   }
}
