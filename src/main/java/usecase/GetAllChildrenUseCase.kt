package usecase

import app.habit.repository.ChildProfileRepository
import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.first

/** All child profiles, or the failure of reading them. */
class GetAllChildrenUseCase(val repository: ChildProfileRepository) {
    suspend fun execute(): Result<List<ChildProfile>> = runCatching { repository.getAllChildren().first() }
}
