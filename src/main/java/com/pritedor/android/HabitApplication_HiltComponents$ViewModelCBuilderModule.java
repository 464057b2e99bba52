/*
 * Binds ViewModelCBuilder, implemented by ViewModelComponentBuilderImpl, to
 * ViewModelComponentBuilder without an @InstallIn check.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(ViewModelCBuilder impl);
}
