// Stand-in: Compose UI's PointerInputChange (c = position, packed), as the merged drag branch (SettingsScreenLambda else, reached by no job) reads it.
package s1

class u_2(@JvmField val c: Long)
