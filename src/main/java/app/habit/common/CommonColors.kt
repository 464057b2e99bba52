package app.habit.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The colours and padding the statistics, exchange and agreement pages share (the palette of HabitColors).

val PrimaryColor = Color(0xFFEC5B13)
val TextPrimaryColor = Color(0xFF0F172A)
val TextSecondaryColor = Color(0xFF64748B)
val IconTintColor = Color(0xFF0F172A)
val ScreenHorizontalPadding = 16.dp
