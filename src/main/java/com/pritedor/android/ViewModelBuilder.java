package com.pritedor.android;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** See {@link dagger.hilt.android.components.ViewModelComponent}. */
public interface ViewModelBuilder extends ViewModelComponentBuilder {}
