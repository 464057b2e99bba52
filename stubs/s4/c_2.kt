// Stands in for Room's EntityDeletionOrUpdateAdapter (decompiled name s4.c_2) over the app's own AppDatabase root.
package s4

import com.pritedor.android.data.db.AppDatabase

abstract class c_2<T>(database: AppDatabase) : q_2(database)
