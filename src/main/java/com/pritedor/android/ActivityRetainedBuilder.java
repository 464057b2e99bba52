package com.pritedor.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** See {@link dagger.hilt.android.components.ActivityRetainedComponent}. */
public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {}
