/*
 * Starts coroutines through the dispatcher with cancellable resumption, and passes any startup
 * exception to a completion. resumeWithException first fails that completion, then rethrows, so
 * the caller also sees the error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

// 辅助函数：将异常传递给completion并重新抛出。
fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    throw e
}

// 辅助函数：经拦截器以可取消方式恢复该协程，出错时交给fatalCompletion。
fun Continuation<Unit>.startCoroutineCatchingUnit(fatalCompletion: Continuation<*>) {
    try {
        // intercepted() wraps the continuation with the context's dispatcher, so the coroutine
        // resumes through that dispatcher and not directly in this frame.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWithException(e)
    }
}

// 创建协程并经拦截器以可取消方式启动
fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is passed on to the cancellable resume; a throw during creation or resume
        // fails completion and is then rethrown.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
