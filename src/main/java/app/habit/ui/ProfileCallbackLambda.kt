package app.habit.ui

import com.pritedor.android.data.model.ChildProfile

class ProfileCallbackLambda(
    private val stage: Int,
    private val dismiss: Boolean,
    private val value: Any,
    private val target: Any
) {
    /** ProfileActionLambda's argument order: (stage, target, value, dismiss). */
    constructor(stage: Int, target: Function1<*, *>, value: ChildProfile, dismiss: Boolean) : this(stage, dismiss, value, target)

    operator fun invoke() {
        // Stage 0 needs target to be a (ChildProfile) -> Unit and value a ChildProfile. Any other
        // stage needs a String value.
        if (stage == 0) {
            // Hands the profile to the callback unless the flag is set
            if (!dismiss) {
                @Suppress("UNCHECKED_CAST")
                (target as (ChildProfile) -> Unit)(value as ChildProfile)
            }
        } else {
            // Removes the entry under the given key when the flag is set
            if (dismiss) {
                ((target as standins.HelperHolder).helper as standins.KeyedRemover).remove(value as String)
            }
        }
    }
}
