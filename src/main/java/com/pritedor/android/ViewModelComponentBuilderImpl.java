/*
 * Collects a SavedStateHandle and a ViewModelLifecycle. build() checks that both were set, then
 * creates a ViewModelComponentImpl from the singleton and retained components. The two collected
 * values are only checked; the new component receives just the parent links.
 */
package com.pritedor.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelCBuilder {
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle lifecycle;
   public final SingletonComponentImpl singleton;
   public final ActivityRetainedComponentImpl activityRetained;

   public ViewModelComponentBuilderImpl(SingletonComponentImpl singleton, ActivityRetainedComponentImpl activityRetained) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
   }

   @Override
   public final ViewModelComponent build() {
      // Both setters must run before build(). A missing value throws IllegalStateException naming
      // its type, with the handle checked first.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.lifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(this.singleton, this.activityRetained);
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // getClass() throws NullPointerException for a null handle before the field is touched.
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      viewModelLifecycle.getClass();
      this.lifecycle = viewModelLifecycle;
      return this;
   }
}
