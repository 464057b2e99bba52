// Binds sqlitebridge.frameworkOpenHelper (FrameworkSQLiteOpenHelper, internal to sqlite-framework) to the helper its public factory makes.
package sqlitebridge

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun frameworkOpenHelper(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
    )
