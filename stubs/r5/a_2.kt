// Stand-in: a library view's SavedState under its R8 name (r5/a_2); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package r5

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class a_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
