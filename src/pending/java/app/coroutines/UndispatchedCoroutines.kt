/*
 * Runs a suspend block on the current thread without a dispatcher, either resuming a completion or
 * returning the result to the caller. The thread-context elements of the completion are set in
 * place while the block runs and restored before the completion is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// 不经调度，直接在当前线程、completion的上下文中启动协程

public fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {

    // Debug probes may wrap the completion, so every later resume uses newCompletion.
    val newCompletion = probeCoroutineCreated(completion)
    val result: Any? = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, newCompletion)
        } finally {
            // Restored in finally, so the thread context is reset even when the block throws.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        newCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspends, it later resumes the completion itself; only a direct result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        newCompletion.resumeWith(Result.success(result as T))
    }

}

// 不经调度直接执行block，未挂起时立即完成该协程并返回结果
internal fun <T, R> ScopeCoroutine<in T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw becomes an exceptional result, so it completes the coroutine like a
        // normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Child coroutines are still running, so the caller must suspend until they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        throw state.cause
    } else {
        // unboxState removes the job's internal wrapper from the final value.
        return state.unboxState()
    }

}
