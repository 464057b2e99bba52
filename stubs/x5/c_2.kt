// Stand-in: a library view's SavedState under its R8 name (x5/c_2); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package x5

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class c_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
