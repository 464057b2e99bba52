// Stands in for Room's SQLiteCopyOpenHelper (invented name persistence.CopyOpenHelper), internal to Kotlin callers.
// The app copies no prepackaged database, so no open helper is one.
package persistence

class CopyOpenHelper private constructor()
