// Binds the decompiled name m2.n_2 (an R8-merged class) in its use as SupportSQLiteOpenHelper.Configuration.
package m2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

fun n_2(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback): SupportSQLiteOpenHelper.Configuration =
    SupportSQLiteOpenHelper.Configuration(context, name, callback)
