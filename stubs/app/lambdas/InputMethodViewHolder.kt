// Stand-in for foundation's internal InputMethodManagerImpl (its view is private): the view.
package app.lambdas

import android.view.View

class InputMethodViewHolder(@JvmField val view: View)
