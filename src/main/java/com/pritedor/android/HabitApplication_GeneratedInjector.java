/*
 * Hilt entry point in the singleton component through which HabitApplication receives its fields.
 * SingletonComponentImpl.injectHabitApplication does the assigning.
 */
package com.pritedor.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = HabitApplication.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface HabitApplication_GeneratedInjector {
   void injectHabitApplication(HabitApplication habitApplication);
}
