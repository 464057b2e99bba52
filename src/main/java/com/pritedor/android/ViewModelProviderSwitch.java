/*
 * One Provider class that builds any of six view models, chosen by the index given at
 * construction. get() wires each view model by hand from use cases and repositories built over the
 * singleton component's cached database. Every call therefore returns a new view model with new
 * repositories but the same AppDatabase. ViewModelComponentImpl passes its own singleton to each
 * switch, so the singleton field and viewModelComponent.singleton are the same object, and cases
 * that read either one reach the same database.
 */
package com.pritedor.android;

import android.app.Application;

import dagger.internal.Preconditions;

import com.pritedor.android.data.dao.CheckInDao;
import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.di.DatabaseModule;
import com.pritedor.android.ui.ExchangeViewModel;
import com.pritedor.android.ui.HabitDetailViewModel;
import com.pritedor.android.ui.HabitListViewModel;
import com.pritedor.android.ui.RewardDetailViewModel;
import com.pritedor.android.ui.SettingsViewModel;
import com.pritedor.android.ui.statistics.StatisticsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import app.habit.repository.CheckInRepository;
import app.habit.repository.ChildProfileRepository;
import app.habit.repository.HabitOverviewRepository;
import app.habit.repository.StatisticsRepository;

import usecase.AddHabitUseCase;
import usecase.AddRewardUseCase;
import usecase.CheckAllHabitsCompletedUseCase;
import usecase.CheckInUseCase;
import usecase.CreateChildUseCase;
import usecase.GetAllChildrenUseCase;
import usecase.RedeemRewardUseCase;
import usecase.GetRewardsUseCase;
import usecase.UpdateRewardUseCase;
import usecase.GetHabitInstancesUseCase;
import usecase.GetWeeklyHabitHistoryUseCase;
import usecase.GetWeeklyProgressUseCase;
import usecase.DeleteRewardUseCase;
import usecase.GetRewardDetailUseCase;
import usecase.SortHabitsByCompletionUseCase;
import usecase.UndoLatestRewardRedemptionUseCase;
import usecase.UpdateHabitUseCase;

public final class ViewModelProviderSwitch implements Provider {
   /**
    * Supplies the context module and is the component used by cases 1, 4 and 5.
    */
   public final SingletonComponentImpl singleton;
   /**
    * Only its singleton field is read, by cases 0, 2 and 3.
    */
   public final ViewModelComponentImpl viewModelComponent;
   /**
    * Fixed per instance; ViewModelComponentImpl assigns 0 to 5 in the order of its provider
    * fields.
    */
   public final int index;

   public ViewModelProviderSwitch(SingletonComponentImpl singleton, ViewModelComponentImpl viewModelComponent, int index) {
      this.singleton = singleton;
      this.viewModelComponent = viewModelComponent;
      this.index = index;
   }

   @Override
   public final Object get() {
      SingletonComponentImpl singleton = this.singleton;
      ApplicationContextModule contextModule = singleton.contextModule;
      SingletonComponentImpl component = this.viewModelComponent.singleton;
      switch (this.index) {
         case 0: {
            // The exchange screen gets four use cases, each with its own
            // RewardRedemptionRepository. Each helper call reads the database provider twice, so
            // there are eight reads, all returning the same database.
            GetRewardsUseCase getRewardsUseCase = new GetRewardsUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            AddRewardUseCase addRewardUseCase = new AddRewardUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            UpdateRewardUseCase updateRewardUseCase = new UpdateRewardUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            RedeemRewardUseCase redeemRewardUseCase = new RedeemRewardUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            return new ExchangeViewModel(getRewardsUseCase, addRewardUseCase, updateRewardUseCase, redeemRewardUseCase);
         }
         case 1: {
            // Builds two repositories over the same database and passes them straight to the view
            // model, with no use cases.
            StatisticsRepository statisticsRepository = SingletonComponentImpl.getStatisticsRepository(singleton);
            HabitOverviewRepository habitOverviewRepository = SingletonComponentImpl.getHabitOverviewRepository(singleton);
            return new HabitDetailViewModel(statisticsRepository, habitOverviewRepository);
         }
         case 2: {
            // Builds five HabitOverviewRepository, one CheckInRepository and two
            // ChildProfileRepository instances, all over the same database.
            GetHabitInstancesUseCase getHabitInstancesUseCase = new GetHabitInstancesUseCase(SingletonComponentImpl.getHabitOverviewRepository(component));
            GetWeeklyProgressUseCase getWeeklyProgressUseCase = new GetWeeklyProgressUseCase(SingletonComponentImpl.getHabitOverviewRepository(component));
            GetWeeklyHabitHistoryUseCase getWeeklyHabitHistoryUseCase = new GetWeeklyHabitHistoryUseCase(SingletonComponentImpl.getHabitOverviewRepository(component));
            // The check-in DAO is requested from DatabaseModule directly, because no
            // SingletonComponentImpl helper returns a CheckInRepository.
            AppDatabase database = (AppDatabase) component.databaseProvider.get();
            DatabaseModule module = DatabaseModule.INSTANCE;
            CheckInDao checkInDao = module.provideCheckInDao(database);
            Preconditions.checkNotNullFromProvides(checkInDao);
            CheckInRepository checkInRepository = new CheckInRepository(checkInDao);
            CheckInUseCase checkInUseCase = new CheckInUseCase(checkInRepository);
            AddHabitUseCase addHabitUseCase = new AddHabitUseCase(SingletonComponentImpl.getHabitOverviewRepository(component));
            UpdateHabitUseCase updateHabitUseCase = new UpdateHabitUseCase(SingletonComponentImpl.getHabitOverviewRepository(component));
            GetAllChildrenUseCase getAllChildrenUseCase = new GetAllChildrenUseCase(component.childProfileRepository());
            CreateChildUseCase createChildUseCase = new CreateChildUseCase(component.childProfileRepository());
            // These two use cases take no arguments and need no repository.
            CheckAllHabitsCompletedUseCase checkAllHabitsCompletedUseCase = new CheckAllHabitsCompletedUseCase();
            SortHabitsByCompletionUseCase sortHabitsByCompletionUseCase = new SortHabitsByCompletionUseCase();
            // DatabaseModule derives the default child name from the application context. A null
            // name makes checkNotNullFromProvides throw before the view model is built.
            String defaultChildName = module.provideDefaultChildName(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
            Preconditions.checkNotNullFromProvides(defaultChildName);
            // Eleven constructor arguments in this order, so a new HabitListViewModel parameter
            // needs a matching construction step above.
            return new HabitListViewModel(getHabitInstancesUseCase, getWeeklyProgressUseCase, getWeeklyHabitHistoryUseCase, checkInUseCase, addHabitUseCase, updateHabitUseCase, getAllChildrenUseCase, createChildUseCase, checkAllHabitsCompletedUseCase, sortHabitsByCompletionUseCase, defaultChildName);
         }
         case 3: {
            // Reward detail reads through the statistics repository, while delete and undo each
            // get their own RewardRedemptionRepository.
            GetRewardDetailUseCase getRewardDetailUseCase = new GetRewardDetailUseCase(SingletonComponentImpl.getStatisticsRepository(component));
            DeleteRewardUseCase deleteRewardUseCase = new DeleteRewardUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            UndoLatestRewardRedemptionUseCase undoLatestRewardRedemptionUseCase = new UndoLatestRewardRedemptionUseCase(SingletonComponentImpl.getRewardRedemptionRepository(component));
            return new RewardDetailViewModel(getRewardDetailUseCase, deleteRewardUseCase, undoLatestRewardRedemptionUseCase);
         }
         case 4: {
            // The settings view model receives the repository itself rather than a use case.
            ChildProfileRepository childRepository = singleton.childProfileRepository();
            return new SettingsViewModel(childRepository);
         }
         case 5: {
            StatisticsRepository statisticsRepository = SingletonComponentImpl.getStatisticsRepository(singleton);
            // Statistics receives the Application from the context module in addition to its
            // repository.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
            return new StatisticsViewModel(statisticsRepository, application);
         }
         default:
            // Reports the bad index: a switch built with 6, for example, fails with
            // AssertionError(6) on its first get().
            throw new AssertionError(this.index);
      }
   }
}
