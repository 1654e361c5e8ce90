/*
 * Exposes a coroutine Job as a Guava ListenableFuture by delegating to a SettableFuture that a job
 * completion handler settles. A value must be supplied through complete before the job finishes
 * normally. Cancellation cancels the future, and any other failure fails it with the throwable's
 * cause, or the throwable itself when there is no cause.
 */
package app.future

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class ListenableFutureAdapter<R>(
    private val job: Job,
    private val underlying: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by underlying {
    init {
        // Registered at construction, so the future follows the job's end from the start.
        job.invokeOnCompletion(JobCompletionListener())
    }
    fun complete(value: R) {
        underlying.set(value)
    }
    private inner class JobCompletionListener : Function1<Throwable?, Unit> {
        private fun onCompleted(e: Throwable?) {
            when (e) {
                null -> require(underlying.isDone)
                is CancellationException -> underlying.cancel(true)
                else -> underlying.setException(e.cause ?: e)
            }
        }
        override fun invoke(e: Throwable?) = onCompleted(e)
    }
}
