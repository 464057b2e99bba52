// Binds the invented name schema.IndexSchema to Room's TableInfo.Index.
package schema

typealias IndexSchema = androidx.room.util.TableInfo.Index
