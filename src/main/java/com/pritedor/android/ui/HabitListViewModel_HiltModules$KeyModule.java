/*
 * Hilt module, installed in the ActivityRetainedComponent, that registers HabitListViewModel in
 * Hilt's HiltViewModelMap key set.
 */
package com.pritedor.android.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class HabitListViewModel_HiltModules$KeyModule {
  private HabitListViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the entry's presence matters; the value is constant.
    return true;
  }
}
