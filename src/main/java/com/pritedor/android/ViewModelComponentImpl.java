/*
 * Holds the view model providers for one view model scope and exposes them by class name. Each
 * field is a ViewModelProviderSwitch whose index, 0 to 5, selects the view model its get() builds.
 * Every get() builds a new instance over the singleton component's database.
 */
package com.pritedor.android;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelFactoryEntryPoints {
   public final SingletonComponentImpl singleton;
   public final ViewModelProviderSwitch exchangeProvider;
   public final ViewModelProviderSwitch habitDetailProvider;
   public final ViewModelProviderSwitch habitListProvider;
   public final ViewModelProviderSwitch rewardDetailProvider;
   public final ViewModelProviderSwitch settingsProvider;
   public final ViewModelProviderSwitch statisticsProvider;

   public ViewModelComponentImpl(SingletonComponentImpl singleton, ActivityRetainedComponentImpl activityRetained) {
      this.singleton = singleton;
      // Each index must match its case in ViewModelProviderSwitch.get(): 0 exchange, 1 habit
      // detail, 2 habit list, 3 reward detail, 4 settings, 5 statistics.
      this.exchangeProvider = new ViewModelProviderSwitch(singleton, this, 0);
      this.habitDetailProvider = new ViewModelProviderSwitch(singleton, this, 1);
      this.habitListProvider = new ViewModelProviderSwitch(singleton, this, 2);
      this.rewardDetailProvider = new ViewModelProviderSwitch(singleton, this, 3);
      this.settingsProvider = new ViewModelProviderSwitch(singleton, this, 4);
      this.statisticsProvider = new ViewModelProviderSwitch(singleton, this, 5);
   }

   @Override
   public final Map getHiltViewModelAssistedMap() {
      // The assisted map is empty, so no view model here is created through assisted injection.
      return Collections.EMPTY_MAP;
   }

   @Override
   public final Map getHiltViewModelMap() {
      Map providers = new LinkedHashMap();
      // The values are the providers themselves, not view models, so nothing is built until Hilt
      // calls get() on one.
      providers.put("com.pritedor.android.ui.ExchangeViewModel", this.exchangeProvider);
      providers.put("com.pritedor.android.ui.HabitDetailViewModel", this.habitDetailProvider);
      providers.put("com.pritedor.android.ui.HabitListViewModel", this.habitListProvider);
      providers.put("com.pritedor.android.ui.RewardDetailViewModel", this.rewardDetailProvider);
      providers.put("com.pritedor.android.ui.SettingsViewModel", this.settingsProvider);
      providers.put("com.pritedor.android.ui.statistics.StatisticsViewModel", this.statisticsProvider);
      Map map = providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers);
      return LazyClassKeyMap.of(map);
   }
}
