/*
 * Binds ViewCBuilder, which ViewComponentBuilderImpl implements, to ViewComponentBuilder without
 * requiring @InstallIn.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(ViewCBuilder impl);
}
