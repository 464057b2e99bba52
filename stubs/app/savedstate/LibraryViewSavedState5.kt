// Stand-in: the SavedState of a library view, as the merged app.savedstate.SavedStateCreator builds it for kind 5; no job reaches that creator.
package app.savedstate

import android.os.Parcel
import androidx.customview.view.AbsSavedState

class LibraryViewSavedState5(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
