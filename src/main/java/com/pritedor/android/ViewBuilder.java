package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** See {@link dagger.hilt.android.components.ViewComponent}. */
public interface ViewBuilder extends ViewComponentBuilder {}
