/*
 * Activity-level component that hands out child builders and the view model factory for one
 * activity. It keeps the singleton and activity-retained components and passes them on unchanged,
 * so every child it creates reaches the same singleton component. getHiltInternalFactoryFactory
 * pairs the view model class names from getViewModelKeys with a new ViewModelComponentBuilderImpl,
 * and that builder later yields a ViewModelComponentImpl whose providers create the instances.
 */
package com.pritedor.android;

import com.pritedor.android.ui.ExchangeViewModel_HiltModules$KeyModule;
import com.pritedor.android.ui.HabitDetailViewModel_HiltModules$KeyModule;
import com.pritedor.android.ui.HabitListViewModel_HiltModules$KeyModule;
import com.pritedor.android.ui.RewardDetailViewModel_HiltModules$KeyModule;
import com.pritedor.android.ui.SettingsViewModel_HiltModules$KeyModule;
import com.pritedor.android.ui.statistics.StatisticsViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityEntryPoints {
   /**
    * Refers to this object and is handed to the fragment builder as its activity link.
    */
   public final ActivityComponentImpl self = this;
   public final SingletonComponentImpl singleton;
   public final ActivityRetainedComponentImpl activityRetained;

   public ActivityComponentImpl(SingletonComponentImpl singleton, ActivityRetainedComponentImpl activityRetained) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
   }

   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      // The builder's three parent links are assigned directly, so each returned builder shares
      // this activity and its parents.
      FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
      builder.singleton = singleton;
      builder.activityRetained = activityRetained;
      builder.activity = self;
      return builder;
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new builder is made on each call, and its build() throws until both a saved-state handle
      // and a lifecycle have been set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singleton, activityRetained));
   }

   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(singleton, activityRetained);
   }

   @Override
   public final Map getViewModelKeys() {
      // LinkedHashMap keeps the six names in the order they are put.
      Map keys = new LinkedHashMap();
      // Keys are fully qualified class names and must equal the keys in
      // ViewModelComponentImpl.getHiltViewModelMap, or a name listed here would have no provider
      // there.
      keys.put("com.pritedor.android.ui.ExchangeViewModel", ExchangeViewModel_HiltModules$KeyModule.provide());
      keys.put("com.pritedor.android.ui.HabitDetailViewModel", HabitDetailViewModel_HiltModules$KeyModule.provide());
      keys.put("com.pritedor.android.ui.HabitListViewModel", HabitListViewModel_HiltModules$KeyModule.provide());
      keys.put("com.pritedor.android.ui.RewardDetailViewModel", RewardDetailViewModel_HiltModules$KeyModule.provide());
      keys.put("com.pritedor.android.ui.SettingsViewModel", SettingsViewModel_HiltModules$KeyModule.provide());
      keys.put("com.pritedor.android.ui.statistics.StatisticsViewModel",
            StatisticsViewModel_HiltModules$KeyModule.provide());
      Map map = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
      // The unmodifiable view stops callers from adding or removing keys before LazyClassKeyMap
      // wraps the map.
      return LazyClassKeyMap.of(map);
   }

   @Override
   public final void injectMainActivity(MainActivity activity) {
   }

   @Override
   public final ViewComponentBuilder viewComponentBuilder() {
      // The new builder has no view, so its build() throws until view(...) supplies one.
      return new ViewComponentBuilderImpl();
   }
}
