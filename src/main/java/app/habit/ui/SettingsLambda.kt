/*
 * Sixteen singleton objects share one untyped Any?-to-Any? function, and invoke chooses its
 * behavior by which object receives the call. Branches cast the argument to the type they need, so
 * a wrong type throws, while four of them return null without reading it. The others compute
 * numbers or ids, draw a divider, add lazy-list items, or set and persist the sound and haptic
 * switches.
 */
package app.habit.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.habit.repository.AppSettings
import com.pritedor.android.data.model.ChildProfile

private sealed class SettingsLambda : (Any?) -> Any? {
    object KIND_0 : SettingsLambda()
    object KIND_1 : SettingsLambda()
    object KIND_2 : SettingsLambda()
    object KIND_3 : SettingsLambda()
    object KIND_4 : SettingsLambda()
    object KIND_5 : SettingsLambda()
    object KIND_6 : SettingsLambda()
    object KIND_7 : SettingsLambda()
    object KIND_8 : SettingsLambda()
    object KIND_9 : SettingsLambda()
    object KIND_10 : SettingsLambda()
    object KIND_11 : SettingsLambda()
    object KIND_12 : SettingsLambda()
    object KIND_13 : SettingsLambda()
    object KIND_14 : SettingsLambda()
    object KIND_15 : SettingsLambda()
    override fun invoke(p0: Any?): Any? = when (this) {
        /**
         * Unary minus applies before the division, which truncates toward zero: 7 becomes -7 / 2 =
         * -3.
         */
        KIND_0 -> { -(p0 as Number).toInt() / 2 }
        KIND_1 -> { -(p0 as Number).toInt() / 2 }
        KIND_2 -> { (p0 as Number).toInt() }
        KIND_3 -> { (p0 as Number).toInt() }
        KIND_4 -> { null }
        KIND_5 -> { (p0 as HabitListItemUi).habitId }
        KIND_6 -> { null }
        /**
         * Draws a full-width 1 dp line on the top edge at 60% opacity.
         */
        KIND_7 -> { with(p0 as DrawScope) { drawLine(backgroundColor.copy(alpha = 0.6f), Offset(0f, 0f), Offset(size.width, 0f), 1.dp.toPx()) } }
        KIND_8 -> { (p0 as LazyListScope).item(content = composableContent(SettingsHeadingLambdas.heading)) }
        KIND_9 -> { null }
        KIND_10 -> { (p0 as ChildProfile).id }
        KIND_11 -> { null }
        /**
         * The state changes before apply() queues the preference write, and the branch yields
         * Unit.
         */
        KIND_12 -> { p0 as Boolean; AppSettings.soundEnabledState.value = p0; AppSettings.prefs.edit().putBoolean("sound_enabled", p0).apply() }
        KIND_13 -> { p0 as Boolean; AppSettings.hapticEnabledState.value = p0; AppSettings.prefs.edit().putBoolean("haptic_enabled", p0).apply() }
        /**
         * Only the type check runs, so null or any other type throws.
         */
        KIND_14 -> { p0 as ChildProfile; Unit }
        KIND_15 -> { (p0 as LazyListScope).item(content = composableContent(AccountItemLambdas.accountItem)) }
    }

    /** The settings page's handlers (SettingsScreenKt.SettingsScreen hands them to SettingsPageKt.SettingsScreen). */
    companion object {
        /** Takes the child and does nothing. */
        @JvmField val updateChildHandler: (Any?) -> Any? = KIND_14
        /** The sound switch. */
        @JvmField val soundHandler: (Any?) -> Any? = KIND_12
        /** The haptics switch. */
        @JvmField val hapticHandler: (Any?) -> Any? = KIND_13
    }
}
