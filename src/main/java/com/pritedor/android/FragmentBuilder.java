package com.pritedor.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** See {@link dagger.hilt.android.components.FragmentComponent}. */
public interface FragmentBuilder extends FragmentComponentBuilder {}
