// Binds the decompiled name positionAnimationSpec to foundation's MagnifierSpringSpec (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.habit.detail

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

val positionAnimationSpec: SpringSpec<Offset> get() = MagnifierSpringSpec
