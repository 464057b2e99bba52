/*
 * Hilt module, installed in the ActivityRetainedComponent, that registers StatisticsViewModel in
 * Hilt's HiltViewModelMap key set.
 */
package com.pritedor.android.ui.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class StatisticsViewModel_HiltModules$KeyModule {
  private StatisticsViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the entry's presence matters; the returned value is constant.
    return true;
  }
}
