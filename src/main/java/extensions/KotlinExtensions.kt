/*
 * A top-level helper, exposed to Java as KotlinExtensions, that throws an exception into the
 * calling coroutine from a task on the Default dispatcher.
 */
@file:JvmName("KotlinExtensions")

package extensions

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(e: Exception) {
    // Suspends first and rethrows the exception from a dispatched task
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(e) }
        // Returning this marker keeps the caller suspended until that task resumes it.
        COROUTINE_SUSPENDED
    }
}
