/*
 * Maps ActivityRetainedCBuilder onto Hilt's ActivityRetainedComponentBuilder, with the install-in
 * check turned off for this module.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(ActivityRetainedCBuilder impl);
}
