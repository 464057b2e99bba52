/*
 * Injects a MainActivity's dependencies through its generated component once its context is
 * available; the activity's injected flag stops a second injection.
 */
package com.pritedor.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements OnContextAvailableListener {
  public final MainActivity activity;

  public MainActivityInjector(MainActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only the first time this callback fires.
  @Override
  public final void onContextAvailable(Context context) {
    MainActivity activity = this.activity;
    if (!activity.injected) {
      // Set before the call, so any later callback skips injection even if this one throws.
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(activity));
    }
  }
}
