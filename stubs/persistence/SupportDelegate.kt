// Stands in for Room's AutoClosingRoomOpenHelper (invented name persistence.SupportDelegate), internal to Kotlin
// callers. The app sets no auto-close timeout, so no open helper is one.
package persistence

class SupportDelegate private constructor()
