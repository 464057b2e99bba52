/*
 * Hilt module, installed in the ViewModelComponent, that exposes RewardDetailViewModel as a
 * ViewModel under the HiltViewModelMap qualifier.
 */
package com.pritedor.android.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class RewardDetailViewModel_HiltModules$BindsModule {
  private RewardDetailViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger supplies the body, returning the injected vm itself.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(RewardDetailViewModel vm);
}
