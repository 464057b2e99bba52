// Binds the invented name persistence.TransactionExecutor to Room's TransactionExecutor (internal to Kotlin callers)
// over the IO executor, as Room's builder makes it.
package persistence;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TransactionExecutor implements Executor {
    private final Executor delegate = new androidx.room.TransactionExecutor(ArchTaskExecutor.getIOThreadExecutor());

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
