/*
 * Binds ActivityCBuilder as the activity component builder, and @DisableInstallInCheck exempts the
 * module from needing @InstallIn.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(ActivityCBuilder impl);
}
