/*
 * Holds FormFieldLambda's nickname placeholder as one composable lambda, created once when the
 * class loads.
 */
package app.habit.ui;

public abstract class NicknamePlaceholderLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl nicknamePlaceholder;

   static {
      nicknamePlaceholder = new androidx.compose.runtime.internal.ComposableLambdaImpl(-619467519, false, FormFieldLambda.nicknamePlaceholder);
   }
}
