// Stand-in: androidx.core ViewCompat's reflective field (private in the library); CoordinatorBehavior only reads it, as ViewCompat's class load.
package behavior

import java.lang.reflect.Field

object ViewCompatField {
    @JvmField
    val field: Field? = null
}
