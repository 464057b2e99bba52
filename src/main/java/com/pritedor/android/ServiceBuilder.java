package com.pritedor.android;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** See {@link dagger.hilt.android.components.ServiceComponent}. */
public interface ServiceBuilder extends ServiceComponentBuilder {}
