// Stand-in for foundation's internal text input session of a view (R8-merged; not identified): the view.
package app.lambdas

import android.view.View

class TextInputViewHolder(@JvmField val view: View)
