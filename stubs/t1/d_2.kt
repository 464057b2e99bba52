// Stand-in: Compose UI's VelocityTracker helpers (a = addPointerInputChange), as the merged drag branch (SettingsScreenLambda else, reached by no job) calls them; it tracks nothing.
package t1

object d_2 {
    @JvmStatic
    fun a(tracker: c_2, change: s1.u_2) {}
}
