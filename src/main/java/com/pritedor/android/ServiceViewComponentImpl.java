/*
 * A class with no members that implements the service, view and view-with-fragment component
 * interfaces. Both build methods of ViewComponentBuilderImpl return a new one.
 */
package com.pritedor.android;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceViewComponentImpl implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {
}
