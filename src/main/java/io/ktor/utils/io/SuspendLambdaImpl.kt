/*
 * Adapts a SuspendBlock to a one-argument Kotlin suspend lambda: invoke creates a fresh instance
 * bound to the caller's continuation and starts it, and invokeSuspend calls the block with that
 * instance as its continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // kotlin's SuspendLambda is internal
package io.ktor.utils.io

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import suspendblock.SuspendBlock

class SuspendLambdaImpl(
    @JvmField val block: SuspendBlock,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> = SuspendLambdaImpl(block, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Each call starts a new instance, so every run begins with label 0.
     */
    override fun invoke(p1: Continuation<Any?>): Any? = (create(p1) as SuspendLambdaImpl).invokeSuspend(Result.success(Unit))

    // Label 0 runs the block once; label 1 is the resume after the block suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before calling the block so a resume after suspension takes branch 1, which
                // only rethrows a failure or finishes with Unit.
                label = 1
                val value = block(this)
                if (value === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
