/*
 * Its parent components are public fields set from outside. fragment() stores the fragment and
 * returns the builder for chaining, and build() checks the fragment and then creates the
 * component.
 */
package com.pritedor.android;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component over the activity's components. The fragment must be set before
 * build().
 */
public final class FragmentComponentBuilderImpl implements FragmentBuilder {
   public SingletonComponentImpl singleton;
   public ActivityRetainedComponentImpl activityRetained;
   public ActivityComponentImpl activity;
   public Fragment fragment;

   @Override
   public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Throws NullPointerException on a null fragment before it is stored.
      fragment.getClass();
      this.fragment = fragment;
      return this;
   }

   @Override
   public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      // Only the fragment is checked; the three parents pass as they stand, null if never
      // assigned.
      return new ViewWithFragmentComponentImpl(this.singleton, this.activityRetained, this.activity);
   }
}
