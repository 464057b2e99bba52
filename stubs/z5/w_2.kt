// Stand-in: a library view's SavedState under its R8 name (z5/w_2); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package z5

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class w_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
