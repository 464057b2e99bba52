// Stand-in: a library view's SavedState under its R8 name (l/e2_2); only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package l

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class e2_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
