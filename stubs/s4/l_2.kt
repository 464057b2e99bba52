// Binds the decompiled name s4.l_2 to Room's RoomDatabase.Callback.
package s4

typealias l_2 = androidx.room.RoomDatabase.Callback
