/*
 * Runs PhysicsBallView's render thread under Robolectric, with a shadow TextureView that draws
 * every frame onto one shared 1000×2000 bitmap. startJar builds a fresh view each time: it lays
 * the view out, sets five balls and announces a surface. Ball state is read under view.lock
 * because the render thread moves the balls at the same time. stop() destroys the current surface
 * after every test.
 */
package app.habit.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.os.Vibrator
import android.view.TextureView
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowView

/** The energy jar's render thread steps the world, and ball-wall contacts vibrate only with haptics on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhysicsBallViewTest.BitmapTextureView::class])
class PhysicsBallViewTest {
    /** Robolectric has no surface behind a TextureView; frames are drawn into a bitmap instead. */
    @Implements(TextureView::class)
    class BitmapTextureView : ShadowView() {
        @Implementation
        fun lockCanvas(): Canvas = Canvas(frame)

        @Implementation
        fun unlockCanvasAndPost(canvas: Canvas) = Unit
    }

    companion object {
        /**
         * A single bitmap is shared by all shadow instances and all tests. It is sized to match
         * the layout used in startJar.
         */
        val frame: Bitmap = Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned here only so the field is never unset. startJar replaces it, and stop() acts on
     * whichever view is current.
     */
    private var view = PhysicsBallView(context)

    private fun startJar(): List<Float> {
        view = PhysicsBallView(context)
        view.layout(0, 0, 1000, 2000)
        view.ballCount = 5
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 1000, 2000)
        return heights()
    }

    /**
     * These are y positions in world units. A falling ball's y grows, as the first test checks.
     */
    private fun heights() = synchronized(view.lock) { view.balls.map { it.body.position.y } }

    /** Waits until [done] holds or 30 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        // Returns quietly on timeout. The assertions that follow then report the failure.
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @After
    fun stop() {
        view.onSurfaceTextureDestroyed(SurfaceTexture(0))
    }

    @Test
    fun renderThreadStepsWorld_ballsFall() {
        val start = startJar()
        waitFor { heights() != start }
        Thread.sleep(100)
        val end = heights()
        // Falling raises every y, so the sum of the heights must grow.
        assertTrue("$start -> $end", end.sum() > start.sum())
    }

    @Test
    fun contactsVibrateOnlyWithHapticsOn() {
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        AppSettings.hapticEnabledFlow.value = false
        startJar()
        // A ball at rest on the floor (1860 px = 18.6 m) has its centre 0.4 m above it.
        waitFor { heights().any { it > 18.15f } }
        Thread.sleep(300)
        // No vibration is recorded while haptics are off, even after floor contacts.
        assertEquals(0L, vibrator.milliseconds)
        // Ends the first jar's surface before a second view starts with haptics on.
        stop()

        AppSettings.hapticEnabledFlow.value = true
        startJar()
        // The shadow records the requested duration, and a contact is expected to ask for 10 ms.
        waitFor { vibrator.milliseconds == 10L }
        assertEquals(10L, vibrator.milliseconds)
    }

    @Test
    fun reattachedSurfaceRespawnsBallsInTheNewWorld() {
        startJar()
        stop()
        // The same view gets a new surface without startJar being called again.
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 1000, 2000)
        synchronized(view.lock) {
            assertEquals(5, view.balls.size)
            // The identity check shows every ball's body lives in the current world, not the one
            // torn down by stop().
            assertTrue(view.balls.all { it.body.world === view.world })
        }
    }
}
