/*
 * Wraps SharedContentLambda.settingsHeading once, at class load, in one untracked composable
 * lambda that callers share.
 */
package app.habit.ui;

public abstract class SettingsHeadingLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda heading;

   static {
      heading = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1885256478, false, SharedContentLambda.settingsHeading);
   }
}
