/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.pritedor.android.data.db;

public final class DbSchema {}
