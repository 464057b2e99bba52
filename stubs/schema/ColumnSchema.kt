// Binds the invented name schema.ColumnSchema to Room's TableInfo.Column.
package schema

typealias ColumnSchema = androidx.room.util.TableInfo.Column
