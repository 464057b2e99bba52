// Stands in for Room's EntityDeletionOrUpdateAdapter over the app's own AppDatabase root.
package app.data.query

import com.pritedor.android.data.db.AppDatabase

abstract class EntityDeletionOrUpdateAdapter<T>(database: AppDatabase) : SharedSQLiteStatement(database)
