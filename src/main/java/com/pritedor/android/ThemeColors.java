package com.pritedor.android;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeColors {
   public static final ComposableLambda lightScheme;
   public static final ComposableLambda darkScheme;

   static {
      // Light uses DISAGREE_BUTTON and dark uses AGREE_BUTTON; both are created once at class
      // load.
      lightScheme = new ComposableLambdaImpl(-1833741406, false, AgreementButtonContent.DISAGREE_BUTTON);
      darkScheme = new ComposableLambdaImpl(-1394174492, false, AgreementButtonContent.AGREE_BUTTON);
   }
}
