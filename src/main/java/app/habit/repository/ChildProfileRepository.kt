/*
 * Wraps ChildProfileDao for ChildRepository and adds timestamps. A new profile gets one Instant
 * for both createdAt and updatedAt, and an update overwrites updatedAt on a copy.
 */
package app.habit.repository

import app.habit.domain.ChildRepository
import com.pritedor.android.data.dao.ChildProfileDao
import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.Instant

class ChildProfileRepository(
    val dao: ChildProfileDao,
) : ChildRepository {

    /** One snapshot of all profiles per collection. */
    override fun getAllChildren(): Flow<List<ChildProfile>> = flow {
        emit(dao.getChildProfiles())
    }

    override suspend fun createChild(nickname: String, avatar: String): Long {
        val now = Instant.now()
        return dao.insertChildProfile(
            ChildProfile(nickname = nickname, avatar = avatar, createdAt = now, updatedAt = now)
        )
    }

    override suspend fun updateChild(child: ChildProfile) {
        // The caller's updatedAt is ignored, and the copy gets the current time instead.
        dao.updateChildProfile(child.copy(updatedAt = Instant.now()))
    }

    /** Deletes the profile with its habits, rewards, redemptions and wallet entries. */
    override suspend fun deleteChild(child: ChildProfile) {
        dao.deleteChildProfile(child.id)
    }

    /** 0 for an unknown child. */
    override suspend fun getEnergyBalance(childId: Long): Int =
        dao.getChildProfile(childId)?.energyBalance ?: 0
}
