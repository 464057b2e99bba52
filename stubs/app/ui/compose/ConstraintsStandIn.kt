// Stand-in: ui-unit's Constraints boxed (a = the packed value), as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it; ComposableLambda kind 0 (reached by no job) also calls its copy (a) and min/max readers (j, h, i, g), which give 0.
package app.ui.compose

class ConstraintsStandIn(@JvmField val a: Long) {
    companion object {
        /** copy(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults mask); it keeps constraints. */
        @JvmStatic
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = constraints

        /** minWidth */
        @JvmStatic
        fun j(constraints: Long): Int = 0

        /** maxWidth */
        @JvmStatic
        fun h(constraints: Long): Int = 0

        /** minHeight */
        @JvmStatic
        fun i(constraints: Long): Int = 0

        /** maxHeight */
        @JvmStatic
        fun g(constraints: Long): Int = 0
    }
}
