// Stand-in: a library view's SavedState under its R8 name (k5/f); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package k5

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class f(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
