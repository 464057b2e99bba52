// Stand-in for foundation's internal InputMethodManagerImpl (its view is private): b = the view.
package e0

import android.view.View

class t_2(@JvmField val b: View)
