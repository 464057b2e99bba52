package com.pritedor.android;

/**
 * Holds the builder types the HabitApplication_HiltComponents modules bind: each is the app's
 * builder interface of that component.
 */
public final class HabitApplication_HiltComponents {
   private HabitApplication_HiltComponents() {
   }
}

interface ActivityCBuilder extends ActivityBuilder {}

interface ActivityRetainedCBuilder extends ActivityRetainedBuilder {}

interface FragmentCBuilder extends FragmentBuilder {}

interface ServiceCBuilder extends ServiceBuilder {}

interface ViewCBuilder extends ViewBuilder {}

interface ViewModelCBuilder extends ViewModelBuilder {}

interface ViewWithFragmentCBuilder extends ViewWithFragmentBuilder {}
