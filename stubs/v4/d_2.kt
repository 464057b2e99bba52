// Binds the decompiled name v4.d_2 to SupportSQLiteQuery.
package v4

typealias d_2 = androidx.sqlite.db.SupportSQLiteQuery
