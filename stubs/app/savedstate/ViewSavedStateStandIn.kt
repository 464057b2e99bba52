// Stand-in: a library view's SavedState, built for kind 8; only app.savedstate.SavedStateCreator, the merged creator that no job reaches, builds it.
package app.savedstate

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class ViewSavedStateStandIn(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
