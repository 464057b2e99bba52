package com.pritedor.android.data.dao

import com.pritedor.android.data.model.ChildProfile

interface ChildProfileDao {
    suspend fun getChildProfiles(): List<ChildProfile>

    suspend fun getChildProfile(id: Long): ChildProfile?

    suspend fun insertChildProfile(childProfile: ChildProfile): Long

    suspend fun updateChildProfile(childProfile: ChildProfile)

    /** Deletes the child, its redemptions first (they restrict deleting its rewards), in one transaction. */
    suspend fun deleteChildProfile(id: Long)

    /** Deletes the child's row; its habits, rewards and wallet rows cascade. */
    suspend fun deleteChildProfileRow(id: Long)

    /** Deletes the redemptions of every reward of the child. */
    suspend fun deleteRedemptionsOfChild(id: Long)
}
