package app.habit.repository

import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Global child state: all profiles, the selected child, the current child id and its energy
 * balance. Every tab reads the same balance; it is reloaded from the database when the child
 * changes and after each change of the data.
 */
object ChildState : ChildStateHolder() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** All child profiles. */
    val children: StateFlow<List<ChildProfile>> = _children.asStateFlow()

    /** The selected child; ChildSelection writes it. */
    @JvmField
    val selected: MutableStateFlow<ChildProfile?> = _selectedChild

    /** The selected child, read-only. */
    @JvmField
    val selectedProfile: StateFlow<ChildProfile?> = _selectedChild.asStateFlow()

    private val _selectedChildId = MutableStateFlow<Long?>(null)
    /** The child whose data the screens show. */
    val selectedChildId: StateFlow<Long?> = _selectedChildId.asStateFlow()

    private val _dataVersion = MutableStateFlow(0)
    /** Goes up after every change of the children or their data. */
    val dataVersion: StateFlow<Int> = _dataVersion.asStateFlow()

    private val _energyBalance = MutableStateFlow(0)
    /** Energy balance of the current child. */
    val energyBalance: StateFlow<Int> = _energyBalance.asStateFlow()

    /** Makes [childId] the current child and loads its balance. */
    fun setChildId(childId: Long) {
        _selectedChildId.value = childId
        scope.launch { refreshEnergyBalance(childId) }
    }

    /** Sets the balance of the current child to a value just read from the database. */
    fun updateEnergyBalance(balance: Int) {
        _energyBalance.value = balance
    }

    /** Loads the balance of [childId]; it becomes the shown balance if that child is current. */
    suspend fun refreshEnergyBalance(childId: Long): Int {
        val balance = childRepository.getEnergyBalance(childId)
        if (_selectedChildId.value == childId) {
            _energyBalance.value = balance
        }
        return balance
    }

    /** Loads the children and selects the first one if none is selected. */
    suspend fun init() {
        refreshChildList()
        _selectedChild.value?.let { setChildId(it.id) }
    }

    /** Reloads the children and the balance after a change of their data. */
    fun notifyChanged() {
        _dataVersion.value = _dataVersion.value + 1
        scope.launch {
            refreshChildList()
            // A renamed selected child is replaced by its fresh copy, so the screens show the new
            // nickname and avatar.
            _selectedChild.value?.let { old -> _children.value.firstOrNull { it.id == old.id } }
                ?.let { _selectedChild.value = it }
            _selectedChildId.value?.let { refreshEnergyBalance(it) }
        }
    }

    /** A child was added, renamed or deleted. */
    fun notifyChildrenChanged() = notifyChanged()
}
