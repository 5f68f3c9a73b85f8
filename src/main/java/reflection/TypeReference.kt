package reflection

/** Another name for kotlin.reflect.KClass, as its Kotlin caller writes it. */
typealias TypeReference = kotlin.reflect.KClass<*>
