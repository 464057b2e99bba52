/*
 * Drives a PhysicsBallView's frame loop on its own thread while the view's running flag stays
 * true. Each pass locks the canvas and steps the view's physics world under the view's lock. It
 * then draws the scene, posts the canvas and sleeps out the rest of a 16 ms frame. An interrupt
 * during the sleep ends the loop.
 */
package app.habit.ui;

import android.graphics.Canvas;

import org.jbox2d.dynamics.World;

public final class GameRenderThread extends Thread {
   public final PhysicsBallView surface;

   public GameRenderThread(PhysicsBallView surface) {
      this.surface = surface;
   }

   public void run() {
      // The running flag is rechecked only between frames, so clearing it lets the current frame
      // finish first.
      while(this.surface.running) {
         long frameStart = System.currentTimeMillis();
         Canvas canvas = this.surface.lockCanvas();
         // When no canvas comes back, the frame neither steps nor draws, but it still waits out
         // its time.
         if (canvas != null) {
            try {
               PhysicsBallView view = this.surface;
               // Stepping holds view.lock so that other code synchronizing on that lock never sees
               // the world mid-step. Drawing runs after the lock is released.
               synchronized(view.lock) {
                  World world = view.world;
                  if (world != null) {
                     // Advances the world by 0.016666668 s, about one sixtieth of a second, using
                     // 8 velocity and 3 position iterations as jbox2d's step arguments.
                     world.step(0.016666668F, 8, 3);
                  }
               }

               // The finally below posts the canvas even if stepping or drawing throws, so the
               // surface is not left locked.
               PhysicsBallView.drawScene(this.surface, canvas);
            } finally {
               this.surface.unlockCanvasAndPost(canvas);
            }
         }

         // Sleep for the rest of a 16 ms frame.
         long remaining = 16L - (System.currentTimeMillis() - frameStart);
         if (remaining > 0L) {
            try {
               Thread.sleep(remaining);
            } catch (InterruptedException e) {
               // Sets the interrupt flag again, since catching InterruptedException clears it, and
               // then leaves run.
               this.interrupt();
               return;
            }
         }
      }

   }
}
