package com.pritedor.android;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** See {@link dagger.hilt.android.components.ActivityComponent}. */
public interface ActivityBuilder extends ActivityComponentBuilder {}
