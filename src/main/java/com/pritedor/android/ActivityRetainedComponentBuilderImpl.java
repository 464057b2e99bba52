package com.pritedor.android;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds a retained component over the singleton. The saved-state holder must be set before
 * build(), though the component does not keep it.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedBuilder {
   public final SingletonComponentImpl singleton;
   public SavedStateHandleHolder savedStateHandleHolder;

   public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singleton) {
      this.singleton = singleton;
   }

   @Override
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      holder.getClass();
      this.savedStateHandleHolder = holder;
      return this;
   }

   @Override
   public final ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(this.singleton);
   }
}
