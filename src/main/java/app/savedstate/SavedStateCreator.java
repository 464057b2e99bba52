/*
 * Rebuilds saved-state objects from parcels and creates typed arrays for them, and the kind given
 * at construction chooses the type. Both createFromParcel overloads follow the same mapping: the
 * overload without a class loader passes null where the other passes its loader. newArray returns
 * an array sized as asked. Kind 0 returns the shared BaseSavedState.EMPTY after checking that the
 * parcel holds no parent state, while every other kind constructs a new object from the parcel.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Shared creator for several saved-state types; {@code kind} selects the type.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Kinds 0 to 8 pick fixed types and every other value, negative ones included, falls to FallbackViewSavedStateStandIn,
     * so createFromParcel and newArray must keep the same mapping.
     */
    public final int kind;

    /**
     * Any int is accepted here. BaseSavedState.CREATOR builds an instance with kind 0.
     */
    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 0:
                Parcelable superState = in.readParcelable(loader);
                // A non-null parent throws IllegalStateException, because the shared EMPTY that is
                // returned cannot carry it.
                if (superState != null)
                    throw new IllegalStateException("superState must be null");
                // Returns the single shared EMPTY object, so callers can test for it by identity,
                // as BaseSavedState's constructor does.
                return BaseSavedState.EMPTY;
            case 1:
                // Kinds 1 to 8 and the default each construct their type from the parcel and the
                // given loader.
                return new ViewSavedState(in, loader);
            case 2:
                return new LibraryViewSavedState2(in, loader);
            case 3:
                return new LibraryViewSavedState3(in, loader);
            case 4:
                return new LibraryViewSavedState4(in, loader);
            case 5:
                return new LibraryViewSavedState5(in, loader);
            case 6:
                return new LibraryViewSavedState6(in, loader);
            case 7:
                return new LibraryViewSavedState7(in, loader);
            case 8:
                return new ViewSavedStateStandIn(in, loader);
            default:
                return new FallbackViewSavedStateStandIn(in, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {

        switch (kind) {
            case 0:
                // Passing null to readParcelable makes Parcel use its default class loader.
                Parcelable superState = in.readParcelable(null);
                if (superState != null)
                    throw new IllegalStateException("superState must be null");
                return BaseSavedState.EMPTY;
            case 1:
                // Same types as the loader overload, but each constructor receives a null loader.
                return new ViewSavedState(in, null);
            case 2:
                return new LibraryViewSavedState2(in, null);
            case 3:
                return new LibraryViewSavedState3(in, null);
            case 4:
                return new LibraryViewSavedState4(in, null);
            case 5:
                return new LibraryViewSavedState5(in, null);
            case 6:
                return new LibraryViewSavedState6(in, null);
            case 7:
                return new LibraryViewSavedState7(in, null);
            case 8:
                return new ViewSavedStateStandIn(in, null);
            default:
                return new FallbackViewSavedStateStandIn(in, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {

        // For kinds 1 to 8 and the default, the array type matches the class that createFromParcel
        // builds. newArray(0) gives an empty array of that type.
        switch (kind) {
            case 0:
                return new BaseSavedState[size];
            case 1:
                return new ViewSavedState[size];
            case 2:
                return new LibraryViewSavedState2[size];
            case 3:
                return new LibraryViewSavedState3[size];
            case 4:
                return new LibraryViewSavedState4[size];
            case 5:
                return new LibraryViewSavedState5[size];
            case 6:
                return new LibraryViewSavedState6[size];
            case 7:
                return new LibraryViewSavedState7[size];
            case 8:
                return new ViewSavedStateStandIn[size];
            default:
                // A negative size throws NegativeArraySizeException, as any Java array creation
                // does.
                return new FallbackViewSavedStateStandIn[size];
        }
    }
}
