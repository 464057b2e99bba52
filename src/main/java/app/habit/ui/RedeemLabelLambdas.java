/*
 * Wraps SharedContentLambda's redeem label and FormFieldLambda's add-reward content as
 * ComposableLambdaImpl instances that callers read as static fields.
 */
package app.habit.ui;

/**
 * Holds two shared composable lambdas, built once when the class loads.
 */
public abstract class RedeemLabelLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda redeemLabel;
   public static final androidx.compose.runtime.internal.ComposableLambda addRewardContent;

   static {
      // Each wrapper has its own fixed key, and false is its tracked flag.
      redeemLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1588824769, false, SharedContentLambda.redeemLabel);
      addRewardContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(733994503, false, FormFieldLambda.addRewardContent);
   }
}
