/*
 * Holds the arguments of one of three composable calls so that invoke can run that call again with
 * the Composer it is given. Each public constructor stores its arguments in the shared fields
 * under a fixed variant. invoke then casts each field back to the type that constructor took.
 * Because the fields are shared, a field's runtime type depends on variant: secondary holds a ()
 * -> Unit in variants 0 and 2 but an EnterTransition in variant 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.io.Serializable
import app.ui.compose.InertLambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.contextmenu.ContextMenuState

/**
 * variant selects which composable invoke restarts. Each public constructor fixes it to 0, 1 or
 * 2, so the casts in invoke match the types it took.
 */
class ComposableContentLambda private constructor(
    private val variant: Int,
    private val secondaryAction: Any,
    private val secondary: Any,
    private val isShown: Serializable,
    private val primary: Modifier,
    private val primaryStrong: Boolean,
    private val secondaryStrong: Any,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 2, for contextMenuArea: every argument keeps the name and position it has in the
     * primary constructor and is stored as given.
     */
    constructor(
        secondaryAction: ContextMenuState,
        secondary: () -> Unit,
        isShown: InertLambda,
        primary: Modifier,
        primaryStrong: Boolean,
        secondaryStrong: ComposableLambda,
        changedFlags: Int
    ) : this(2, secondaryAction, secondary, isShown, primary, primaryStrong, secondaryStrong, changedFlags)

    /**
     * force is ignored; every branch passes the saved changedFlags with the low force bit set.
     */
    public override fun invoke(composer: Composer, force: Int) {
        // Each variant restarts a different composable with the captured arguments.
        when (variant) {
            // Arguments go back in the order the variant-0 constructor took them, not the stored
            // order: secondary first and secondaryAction fifth.
            0 -> SettingsRow(
                secondary as () -> Unit,
                primaryStrong,
                isShown as String,
                secondaryStrong as String,
                secondaryAction as () -> Unit,
                primary,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // primaryStrong and primary lead here, matching the variant-1 constructor, and the two
            // transitions come from secondary and secondaryAction.
            1 -> app.ui.compose.AnimatedVisibilityCalls.AnimatedVisibility(
                primaryStrong,
                primary,
                secondary as EnterTransition,
                secondaryAction as ExitTransition,
                isShown as String,
                secondaryStrong as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> mergedfacades.TextUnitLazyListCalls.contextMenuArea(
                secondaryAction as ContextMenuState,
                secondary as () -> Unit,
                isShown as InertLambda,
                primary,
                primaryStrong,
                secondaryStrong as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * Variant 0, for SettingsRow; isShown and secondaryStrong both hold Strings in this variant.
     */
    constructor(
        secondary: () -> Unit,
        primaryStrong: Boolean,
        isShown: String,
        secondaryStrong: String,
        secondaryAction: () -> Unit,
        primary: Modifier,
        changedFlags: Int
    ) : this(0, secondaryAction, secondary, isShown, primary, primaryStrong, secondaryStrong, changedFlags)

    /**
     * Variant 1, for AnimatedVisibility; secondary holds the EnterTransition, secondaryAction the
     * ExitTransition and secondaryStrong a three-argument function.
     */
    constructor(
        primaryStrong: Boolean,
        primary: Modifier,
        secondary: EnterTransition,
        secondaryAction: ExitTransition,
        isShown: String,
        secondaryStrong: Function3<*, *, *, *>,
        changedFlags: Int
    ) : this(1, secondaryAction, secondary, isShown, primary, primaryStrong, secondaryStrong, changedFlags)
}
