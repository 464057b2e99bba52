// Stand-in for foundation's internal text input session of a view (R8-merged; not identified): a_3 = the view.
package e0

import android.view.View

class y_2(@JvmField val a_3: View)
