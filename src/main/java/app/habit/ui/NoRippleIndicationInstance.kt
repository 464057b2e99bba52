package app.habit.ui

import androidx.compose.ui.Modifier

/** The node NoIndicationFactory creates: it draws nothing, so a press shows no ripple. */
class NoRippleIndicationInstance : Modifier.Node()
