// Binds the invented name app.habit.internal.reflect.SuppressedMethod: Throwable.addSuppressed found reflectively, as kotlin-stdlib's PlatformImplementations.ReflectThrowable holds it.
package app.habit.internal.reflect

import java.lang.reflect.Method

object SuppressedMethod {
    @JvmField
    val method: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
