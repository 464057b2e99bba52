// Binds the decompiled name b2.b_2 to Room's DatabaseConfiguration.
package b2

import android.content.Context
import androidx.room.DatabaseConfiguration

typealias b_2 = DatabaseConfiguration

/** context. */
val DatabaseConfiguration.a_3: Context
    get() = context
