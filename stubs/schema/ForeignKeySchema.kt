// Binds the invented name schema.ForeignKeySchema to Room's TableInfo.ForeignKey.
package schema

typealias ForeignKeySchema = androidx.room.util.TableInfo.ForeignKey
