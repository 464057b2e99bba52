// Binds the invented name sqlite.OpenHelperFactory (an R8-merged class, kind 24) to FrameworkSQLiteOpenHelperFactory.
package sqlite

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

@Suppress("UNUSED_PARAMETER")
fun OpenHelperFactory(kind: Int): FrameworkSQLiteOpenHelperFactory = FrameworkSQLiteOpenHelperFactory()
