/*
 * Wraps AgreementButtonContent's decline and agree labels as composable lambdas, the forms that
 * AgreementButtonContent.decline and agree read lazily.
 */
package com.pritedor.android;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AgreementButtonLabels {
   public static final ComposableLambda declineLabel;
   public static final ComposableLambda agreeLabel;

   static {
      // Both are created once at class load.
      declineLabel = new ComposableLambdaImpl(-1833741406, false, AgreementButtonContent.DISAGREE_BUTTON);
      // Each wraps one shared AgreementButtonContent instance under its own key.
      agreeLabel = new ComposableLambdaImpl(-1394174492, false, AgreementButtonContent.AGREE_BUTTON);
   }
}
