package app.habit.domain

import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.Flow

/** The child profiles: list, create, edit, delete (with all their data) and the energy balance. */
interface ChildRepository {
    fun getAllChildren(): Flow<List<ChildProfile>>

    suspend fun createChild(nickname: String, avatar: String): Long

    suspend fun updateChild(child: ChildProfile)

    suspend fun deleteChild(child: ChildProfile)

    suspend fun getEnergyBalance(childId: Long): Int
}
