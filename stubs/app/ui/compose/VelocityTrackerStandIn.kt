// Stand-in: Compose UI's VelocityTracker, as the merged drag branch (SettingsScreenLambda else, reached by no job) passes it.
package app.ui.compose

class VelocityTrackerStandIn
