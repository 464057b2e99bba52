package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** See {@link dagger.hilt.android.components.ViewWithFragmentComponent}. */
public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder {}
