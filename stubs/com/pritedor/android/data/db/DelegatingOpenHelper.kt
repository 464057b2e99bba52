// Stands in for Room's DelegatingOpenHelper, internal to Kotlin callers. The app's open
// helper is the framework one, which delegates to nothing, so no helper implements this.
package com.pritedor.android.data.db

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface DelegatingOpenHelper {
    val delegate: SupportSQLiteOpenHelper
}
