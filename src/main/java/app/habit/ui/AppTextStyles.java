package app.habit.ui;

/**
 * Holds two shared ComposableLambda instances, built once when the class loads.
 */
public abstract class AppTextStyles {
   public static final androidx.compose.runtime.internal.ComposableLambda regenerateLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda addRewardLambda;

   static {
      Habit2 regenerate = Habit2.regenerate;
      regenerateLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1588824769, false, regenerate);
      FormFieldLambda addRewardContent = FormFieldLambda.addRewardContent;
      addRewardLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(733994503, false, addRewardContent);
   }
}
