/*
 * Component that sits between the singleton component and activity components. It holds the
 * singleton component and a cached provider of the retained lifecycle, and opens activity
 * components that share both.
 */
package com.pritedor.android;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
   public final ActivityRetainedComponentImpl self = this;
   public final SingletonComponentImpl singleton;
   /**
    * A LazyProvider that starts at the UNINITIALIZED marker and delegates to
    * ActivityRetainedLifecycleProvider, so the first get() is what builds the lifecycle.
    */
   public final Provider lifecycleFactory;

   public ActivityRetainedComponentImpl(SingletonComponentImpl singleton) {
      this.singleton = singleton;
      ActivityRetainedLifecycleProvider lifecycleProvider = new ActivityRetainedLifecycleProvider();
      // 生命周期只创建一次并缓存
      LazyProvider lazyProvider = new LazyProvider();
      lazyProvider.instance = LazyProvider.UNINITIALIZED;
      lazyProvider.delegate = lifecycleProvider;
      this.lifecycleFactory = lazyProvider;
   }

   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      // Passes self so every activity component built here points back to this retained component.
      return new ActivityComponentBuilderImpl(this.singleton, this.self);
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.lifecycleFactory.get();
   }
}
