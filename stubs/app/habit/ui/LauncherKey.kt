// Stand-in for activity-compose's rememberLauncherForActivityResult key lambda (newKey: a new UUID string).
package app.habit.ui

import java.util.UUID

object LauncherKey {
    /** The launcher's saved key, made once per launcher. */
    @JvmField
    val newKey: () -> String = { UUID.randomUUID().toString() }
}
