/*
 * Hilt module, installed in the ViewModelComponent, that exposes SettingsViewModel as a ViewModel
 * under the HiltViewModelMap qualifier.
 */
package com.pritedor.android.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class SettingsViewModel_HiltModules$BindsModule {
  private SettingsViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger supplies the body, returning vm itself.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(SettingsViewModel vm);
}
