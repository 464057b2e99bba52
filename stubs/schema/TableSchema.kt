// Binds the invented name schema.TableSchema to Room's TableInfo (TableSchema.read is TableInfo.read).
package schema

typealias TableSchema = androidx.room.util.TableInfo
