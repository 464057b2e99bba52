/*
 * Holds accountItem, SharedContentLambda.accountItem wrapped once at class load as a shared
 * composable lambda.
 */
package app.habit.ui;

public abstract class AccountItemLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda accountItem;

   static {
      accountItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-673751998, false, SharedContentLambda.accountItem);
   }
}
