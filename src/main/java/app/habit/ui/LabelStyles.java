package app.habit.ui;

public abstract class LabelStyles {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl label;

   static {
      FormFieldLambda content = FormFieldLambda.nicknamePlaceholder;
      // Built once at class load, so every reader shares this single instance.
      label = new androidx.compose.runtime.internal.ComposableLambdaImpl(-619467519, false, content);
   }
}
