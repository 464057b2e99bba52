// Binds the invented name persistence.JournalMode to Room's RoomDatabase.JournalMode.
package persistence

typealias JournalMode = androidx.room.RoomDatabase.JournalMode
