// Stand-in: Compose UI's VelocityTracker, as the merged drag branch (SettingsScreenLambda else, reached by no job) passes it.
package t1

class c_2
