// Stand-in: androidx.core ViewCompat's reflective field (private in the library); CoordinatorBehavior only reads it, as ViewCompat's class load.
package s3

import java.lang.reflect.Field

object n0_2 {
    @JvmField
    val a: Field? = null
}
