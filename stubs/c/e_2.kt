// Binds the decompiled name c.e_2 to activity-compose's rememberLauncherForActivityResult key lambda (c: a new UUID string).
package c

import java.util.UUID

object e_2 {
    /** The launcher's saved key, made once per launcher. */
    @JvmField
    val c: () -> String = { UUID.randomUUID().toString() }
}
