/*
 * Hilt entry point in the activity component for injecting MainActivity. ActivityComponentImpl
 * implements it with an empty body, so nothing is assigned.
 */
package com.pritedor.android;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}
