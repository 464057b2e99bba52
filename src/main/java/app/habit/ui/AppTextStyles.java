package app.habit.ui;

/**
 * Holds two shared w0.a_2 instances, built once when the class loads.
 */
public abstract class AppTextStyles {
   public static final w0.a_2 regenerateLambda;
   public static final w0.a_2 addRewardLambda;

   static {
      Habit2 regenerate = Habit2.regenerate;
      regenerateLambda = new w0.a_2(-1588824769, false, regenerate);
      FormFieldLambda addRewardContent = FormFieldLambda.addRewardContent;
      addRewardLambda = new w0.a_2(733994503, false, addRewardContent);
   }
}
