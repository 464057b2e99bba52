// Binds the generated-code name checks.Checks to dagger.internal.Preconditions.
package checks

import dagger.internal.Preconditions

object Checks {
    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> checkBuilderRequirement(value: T, type: Class<T>) = Preconditions.checkBuilderRequirement(value, type)
}
