// Stand-in: material's ViewOffsetHelper (package-private in com.google.android.material.appbar): the view and its laid-out top and left, as CoordinatorBehavior keeps them.
package behavior

import android.view.View

class ViewOffsetHelper(@JvmField val view: View) {
    @JvmField
    var layoutTop: Int = 0

    @JvmField
    var layoutLeft: Int = 0
}
