// Stand-in: material's ViewOffsetHelper (package-private in com.google.android.material.appbar): the view and its laid-out top (a) and left (c).
package app.ui.compose

import android.view.View

class b3_2(@JvmField val f: View) {
    @JvmField
    var a: Int = 0

    @JvmField
    var c: Int = 0
}
