// Binds the invented name executor.TaskExecutors to ArchTaskExecutor's IO executor (Room's default query executor).
package executor

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object TaskExecutors {
    val IO_EXECUTOR: Executor
        get() = ArchTaskExecutor.getIOThreadExecutor()
}
