// Stand-in: ui-unit's Constraints boxed (packedValue), as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it; ComposableLambda kind 0 (reached by no job) also calls its copy and min/max readers, which give 0.
package app.ui.compose

class ConstraintsStandIn(@JvmField val packedValue: Long) {
    companion object {
        /** copy(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults mask); it keeps constraints. */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = constraints

        /** minWidth */
        @JvmStatic
        fun minWidth(constraints: Long): Int = 0

        /** maxWidth */
        @JvmStatic
        fun maxWidth(constraints: Long): Int = 0

        /** minHeight */
        @JvmStatic
        fun minHeight(constraints: Long): Int = 0

        /** maxHeight */
        @JvmStatic
        fun maxHeight(constraints: Long): Int = 0
    }
}
