// Binds the decompiled name s4.n_2 to Room's RoomOpenHelper.
package s4

typealias n_2 = androidx.room.RoomOpenHelper
