package com.pritedor.android.data.dao

import com.pritedor.android.data.model.ChildProfile

interface ChildProfileDao {
    suspend fun getChildProfiles(): List<ChildProfile>

    suspend fun getChildProfileById(id: Long): ChildProfile?

    suspend fun insertChildProfile(childProfile: ChildProfile): Long

    suspend fun updateChildProfile(childProfile: ChildProfile)

    suspend fun deleteChildProfile(id: Long)

    /**
     * The return is nullable, so callers must handle null separately from a balance of zero.
     */
    suspend fun getChildProfileBalance(id: Long): Int?

    // domain: used by AppSupportKt.resetChildProfile (redemptions of the child's rewards, then the child).
    suspend fun markDeleted(id: Long)

    suspend fun unmarkDeleted(id: Long)
}
