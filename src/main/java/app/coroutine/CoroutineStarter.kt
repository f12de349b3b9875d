@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

// không dispatch, chạy trực tiếp trên thread hiện tại
fun (suspend (Any?) -> Any?).startCoroutineDirect(
    param: Any?, completion: Continuation<Any?>
) {
    // Debug probes may wrap completion, so every later resume goes through actualCompletion, not
    // the original.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = actualCompletion.context
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            startCoroutineUninterceptedOrReturn(param, actualCompletion)
        } finally {
            // Restored in finally so a throwing body still leaves the thread's context as it was.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw completes with failure; the return keeps it from also being resumed
        // with a value.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended body resumes the completion itself later.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value))
    }
}

// chạy body trên thread hiện tại rồi hoàn tất scope với kết quả
internal fun ScopeCoroutine<Any?>.runInScope(
    param: Any?,
    body: suspend (Any?) -> Any?
): Any? {
    // Chạy body với param trên cùng thread hiện tại
    val result = try {
        body.startCoroutineUninterceptedOrReturn(param, this)
    } catch (t: Throwable) {
        // Throws become CompletedExceptionally so they take the same completion path as a value.
        CompletedExceptionally(t)
    }

    // Nếu body đã suspend, trả COROUTINE_SUSPENDED
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    // Hoàn tất scope với kết quả
    val joined = makeCompletingOnce(result)

    // Nếu COMPLETING_WAITING_CHILDREN -> nghĩa là cần đợi
    if (joined === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED

    // Nếu completion exceptionally, ném ra cho tầng gọi biết
    if (joined is CompletedExceptionally) throw joined.cause

    // Trả về giá trị cuối cùng
    return joined.unboxState()
}
