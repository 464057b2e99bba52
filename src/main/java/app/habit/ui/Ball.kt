/*
 * Pairs a physics body with its draw color and a radius that defaults to 40.
 */
package app.habit.ui

import org.jbox2d.dynamics.Body

data class BallData(val body: Body, val colorInt: Int, val radius: Float = 40f)
