package energy

import app.habit.repository.ChildState
import kotlinx.coroutines.flow.StateFlow

/** The energy balance of the current child, as held by [ChildState]. */
object EnergyStore {
    val balance: StateFlow<Int>
        get() = ChildState.energyBalance

    /** Reloads the balance of [childId] from the database. */
    suspend fun refresh(childId: Long) {
        ChildState.refreshEnergyBalance(childId)
    }
}
