// Stand-in: a library view's SavedState under its R8 name (l5/b_2); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package l5

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class b_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
