/*
 * Base for saved view state that wraps a parent Parcelable and writes it into the parcel before
 * anything else. EMPTY marks the absence of a parent: the Parcelable constructor turns EMPTY into
 * null, and the Parcel constructor turns a null read back into EMPTY.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {

    // Stands in for a missing super state.
    public static final androidx.customview.view.AbsSavedState EMPTY = androidx.customview.view.AbsSavedState.EMPTY_STATE;
    /**
     * Kind 0 reads a parcel that must hold a null parent and returns EMPTY instead of a new
     * object.
     */
    public static final Creator<BaseSavedState> CREATOR = new SavedStateCreator(0);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    /**
     * Rejects null outright. Passing EMPTY stores null, so a missing parent is held as null.
     */
    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            this.superState = superState == EMPTY ? null : superState;
        }
    }

    public BaseSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A parcel with a null parent gives EMPTY here, the reverse of the mapping in the
        // Parcelable constructor.
        this.superState = superState != null ? superState : EMPTY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent is written first, matching the Parcel constructor, which reads it first.
        // Subclasses that add fields must call this before writing their own.
        dest.writeParcelable(superState, flags);
    }

}
