package reflection

/** Another name for kotlin.jvm.internal.FunctionBase, as its Kotlin caller writes it. */
typealias FunctionBase = kotlin.jvm.internal.FunctionBase<*>
