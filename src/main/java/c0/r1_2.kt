package c0

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.habit.ui.HabitDetailUiState
import com.pritedor.android.ui.HabitDetailViewModel
import kotlinx.coroutines.CoroutineScope

/** HabitDetailRoute's effect keyed on the error message (kind 2): shows it as a toast, then clears it. */
class r1_2(
    private val context: Context,
    private val viewModel: HabitDetailViewModel,
    private val uiState: State<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (uiState.value as HabitDetailUiState).errorResId ?: return
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
        viewModel.clearError()
    }
}
