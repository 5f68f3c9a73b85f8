package kinds

/** Another name for kotlin.reflect.KClass, as its Kotlin caller writes it. */
typealias TypeRef = kotlin.reflect.KClass<*>
