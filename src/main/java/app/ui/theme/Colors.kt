package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colors of the sheets in app.ui.compose: the app's orange accent on slate text.
val Primary = Color(0xFFEC5B13)
val TextPrimary = Color(0xFF0F172A)
val TextSecondary = Color(0xFF64748B)
val InputText = Color(0xFF0F172A)
