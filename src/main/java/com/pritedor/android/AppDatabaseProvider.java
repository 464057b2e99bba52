/*
 * Builds the app database on request: get() takes the application context from the singleton
 * component's context module and asks DatabaseModule for an AppDatabase.
 */
package com.pritedor.android;

import android.content.Context;

import dagger.internal.Preconditions;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.di.DatabaseModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class AppDatabaseProvider implements Provider {
   public final SingletonComponentImpl singleton;

   public AppDatabaseProvider(SingletonComponentImpl singleton) {
      this.singleton = singleton;
   }

   @Override
   public final Object get() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.contextModule);
      AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);
      // Throws if DatabaseModule returns null, so get() never hands a null database to its
      // callers.
      Preconditions.checkNotNullFromProvides(database);
      return database;
   }
}
