// Stands in for Room's DelegatingOpenHelper (decompiled name s4.b_2), internal to Kotlin callers. The app's open
// helper is the framework one, which delegates to nothing, so no helper implements this.
package s4

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface b_2 {
    val delegate: SupportSQLiteOpenHelper
}
