/*
 * Binds ViewWithFragmentCBuilder to ViewWithFragmentComponentBuilder. ViewComponentBuilderImpl
 * fills both view builder roles, and the install-in check is off.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface HabitApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentCBuilder impl);
}
