/*
 * Application-wide component that owns the context module and one cached database provider. Every
 * repository or DAO it hands out is built over that shared database. Each repository accessor asks
 * DatabaseModule for a DAO, checks it for null and wraps it in a new repository, so callers get
 * new repository objects but one AppDatabase.
 */
package com.pritedor.android;

import com.pritedor.android.MultiPurposeImpl;

import dagger.internal.Preconditions;

import com.pritedor.android.data.dao.ChildProfileDao;
import com.pritedor.android.data.dao.HabitOverviewDao;
import com.pritedor.android.data.dao.RedemptionDao;
import com.pritedor.android.data.dao.RewardDao;
import com.pritedor.android.data.dao.StatisticsDao;
import com.pritedor.android.data.dao.WalletTxDao;
import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.di.DatabaseModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

import app.habit.repository.ChildProfileRepository;
import app.habit.repository.HabitOverviewRepository;
import app.habit.repository.RewardRedemptionRepository;
import app.habit.repository.StatisticsRepository;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends ApplicationEntryPoints {
   /**
    * The same object as this, passed to the retained-component builder so the components it builds
    * reach this database provider.
    */
   public final SingletonComponentImpl self = this;
   public final ApplicationContextModule contextModule;
   public final Provider databaseProvider;

   public SingletonComponentImpl(ApplicationContextModule contextModule) {
      this.contextModule = contextModule;
      // The provider receives this before the constructor returns. That works because it only
      // stores the reference here and reads contextModule, already assigned above, later inside
      // get().
      AppDatabaseProvider appDatabaseProvider = new AppDatabaseProvider(this);
      // 数据库只创建一次并缓存
      LazyProvider lazyProvider = new LazyProvider();
      lazyProvider.instance = LazyProvider.UNINITIALIZED;
      lazyProvider.delegate = appDatabaseProvider;
      // Wrapping the provider in LazyProvider means the database is created on the first get()
      // from any accessor below, not when this component is built.
      this.databaseProvider = lazyProvider;
   }

   /**
    * Static, so ViewModelProviderSwitch can call it with whichever component reference it holds.
    * Each call returns a new repository around a DAO freshly requested from DatabaseModule.
    */
   public static HabitOverviewRepository getHabitOverviewRepository(SingletonComponentImpl component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      HabitOverviewDao dao = DatabaseModule.INSTANCE.provideHabitOverviewDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return new HabitOverviewRepository(dao);
   }

   public static RewardRedemptionRepository getRewardRedemptionRepository(SingletonComponentImpl component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      DatabaseModule module = DatabaseModule.INSTANCE;
      RedemptionDao redemptionDao = module.provideRedemptionDao(database);
      Preconditions.checkNotNullFromProvides(redemptionDao);
      // The provider is read a second time for the reward DAO. Both reads return the cached
      // database, so the two DAOs share it.
      RewardDao rewardDao = module.provideRewardDao((AppDatabase) component.databaseProvider.get());
      Preconditions.checkNotNullFromProvides(rewardDao);
      return new RewardRedemptionRepository(redemptionDao, rewardDao);
   }

   public static StatisticsRepository getStatisticsRepository(SingletonComponentImpl component) {
      AppDatabase database = (AppDatabase) component.databaseProvider.get();
      StatisticsDao dao = DatabaseModule.INSTANCE.provideStatisticsDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return new StatisticsRepository(dao);
   }

   /**
    * An instance method, unlike the static helpers, used both by injectHabitApplication and by the
    * settings and habit list view models.
    */
   public final ChildProfileRepository childProfileRepository() {
      AppDatabase database = (AppDatabase) this.databaseProvider.get();
      ChildProfileDao dao = DatabaseModule.INSTANCE.provideChildProfileDao(database);
      Preconditions.checkNotNullFromProvides(dao);
      return new ChildProfileRepository(dao);
   }

   @Override
   public final Set getDisableFragmentGetContextFix() {
      // The empty set tells Hilt that no fragment opts out of its getContext fix.
      return Collections.EMPTY_SET;
   }

   @Override
   public final void injectHabitApplication(HabitApplication application) {
      // Sets three fields in order: child repository, habit overview DAO, then wallet DAO. A null
      // DAO throws before the later fields are set.
      application.childRepository = this.childProfileRepository();
      AppDatabase database = (AppDatabase) this.databaseProvider.get();
      DatabaseModule module = DatabaseModule.INSTANCE;
      HabitOverviewDao habitOverviewDao = module.provideHabitOverviewDao(database);
      Preconditions.checkNotNullFromProvides(habitOverviewDao);
      application.habitOverviewDao = habitOverviewDao;
      WalletTxDao walletTxDao = module.provideWalletTxDao((AppDatabase) this.databaseProvider.get());
      Preconditions.checkNotNullFromProvides(walletTxDao);
      application.walletTxDao = walletTxDao;
   }

   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Passes self so the retained components built here share this singleton.
      return new ActivityRetainedComponentBuilderImpl(this.self);
   }

   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      return new MultiPurposeImpl(3, false);
   }
}
