/*
 * Holds loginLabel, SharedContentLambda.loginLabel wrapped once when the class loads, so every
 * caller shares the same composable lambda.
 */
package app.habit.ui;

public abstract class AccountButtonLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda loginLabel;

   static {
      loginLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1470514129, false, SharedContentLambda.loginLabel);
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1642719512, false, SharedContentLambda.logoutLabel);
   }
}
