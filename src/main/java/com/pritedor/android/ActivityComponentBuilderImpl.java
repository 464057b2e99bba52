/*
 * The constructor fixes the parent components, activity() stores the activity and returns the
 * builder for chaining, and build() checks the activity and then creates ActivityComponentImpl.
 */
package com.pritedor.android;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the per-activity component over the given singleton and retained components. The
 * activity must be set before build().
 */
public final class ActivityComponentBuilderImpl implements ActivityCBuilder {
   public final SingletonComponentImpl singleton;
   public final ActivityRetainedComponentImpl activityRetained;
   public Activity activity;

   public ActivityComponentBuilderImpl(SingletonComponentImpl singleton, ActivityRetainedComponentImpl activityRetained) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
   }

   @Override
   public final ActivityComponentBuilder activity(Activity activity) {
      // Throws NullPointerException at once on a null activity, before anything is stored.
      activity.getClass();
      this.activity = activity;
      return this;
   }

   @Override
   public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(this.activity, Activity.class);
      // Only the two parent components reach the new component; the stored activity is checked but
      // not passed on.
      return new ActivityComponentImpl(this.singleton, this.activityRetained);
   }
}
