/*
 * Declares ServiceCBuilder as the implementation behind ServiceComponentBuilder, exempt from the
 * @InstallIn requirement.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(ServiceCBuilder impl);
}
