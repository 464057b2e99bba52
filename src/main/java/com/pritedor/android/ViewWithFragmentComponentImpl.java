/*
 * View component under a fragment that keeps only the activity component and forwards view model
 * factory lookups to it.
 */
package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentComponentImpl extends FragmentEntryPoints {
   public final ActivityComponentImpl activityComponent;

   public ViewWithFragmentComponentImpl(SingletonComponentImpl singleton, ActivityRetainedComponentImpl activityRetained, ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means this component resolves view models with the same keys and builder type
      // as its activity component.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }

   @Override
   public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder whose view stays null until view(...) is called.
      return new ViewComponentBuilderImpl();
   }
}
