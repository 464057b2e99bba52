// Stand-in: a library view's SavedState; only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package app.savedstate

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class ViewSavedState(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
