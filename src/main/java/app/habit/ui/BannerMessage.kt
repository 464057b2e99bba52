package app.habit.ui

/** The overlay's message (text and kind) under the name the banner (ComposableLambda kind 3) uses. */
typealias BannerMessage = app.habit.common.OverlayMessage
