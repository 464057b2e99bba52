/*
 * Wraps SharedContentLambda's privacy policy content as one composable lambda, built once when the
 * class loads.
 */
package app.habit.ui;

public abstract class LegalItemLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda privacyPolicyItem;

   static {
      privacyPolicyItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(2081952686, false, SharedContentLambda.privacyPolicyItem);
      new androidx.compose.runtime.internal.ComposableLambdaImpl(-1558046093, false, SharedContentLambda.userAgreementItem);
   }
}
