package app.habit.common

import androidx.compose.foundation.IndicationNodeFactory
import app.habit.ui.NoIndicationFactory

/** The indication the whole app uses: none (no ripple). */
val AppIndication: IndicationNodeFactory = NoIndicationFactory
