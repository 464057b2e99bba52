/*
 * An empty DAO interface, listed only in AppDatabase_Impl's type-converter map.
 */
package com.pritedor.android.data.dao

interface HabitInstanceDao {

}
