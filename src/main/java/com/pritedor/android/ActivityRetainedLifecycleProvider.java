/*
 * Supplies the activity-retained lifecycle by calling Hilt's lifecycle module factory on each
 * get(). ActivityRetainedComponentImpl wraps it in a LazyProvider.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
   @Override
   public final Object get() {
      return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
   }
}
