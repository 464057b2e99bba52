package usecase

import app.habit.repository.ChildProfileRepository
import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.first

/** Creates a child with the default avatar; returns all profiles afterwards. */
class CreateChildUseCase(val repository: ChildProfileRepository) {
    suspend fun execute(name: String): List<ChildProfile> {
        repository.createChild(name, "avatar_1")
        return repository.getAllChildren().first()
    }
}
