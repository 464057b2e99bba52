/*
 * Binds FragmentCBuilder as Hilt's FragmentComponentBuilder, and DisableInstallInCheck lets the
 * module stand without @InstallIn.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(FragmentCBuilder impl);
}
