// Stand-in: a library view's SavedState under its R8 name (r4/h0); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package r4

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class h0(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
