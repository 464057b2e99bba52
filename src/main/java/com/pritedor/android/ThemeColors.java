package com.pritedor.android;

import composables.ComposableBlock;

public abstract class ThemeColors {
   public static final ComposableBlock lightScheme;
   public static final ComposableBlock darkScheme;

   static {
      // Light uses DISAGREE_BUTTON and dark uses AGREE_BUTTON; both are created once at class
      // load.
      lightScheme = new ComposableBlock(-1833741406, false, AgreementButtonContent.DISAGREE_BUTTON);
      darkScheme = new ComposableBlock(-1394174492, false, AgreementButtonContent.AGREE_BUTTON);
   }
}
