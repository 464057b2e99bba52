package app.pool;

import android.util.Log;


public abstract class CheckInLog {
   /**
    * Logs the message of a check-in that the repository answered with an error.
    */
   public static void report(String message) {
      Log.w("Habit", "check-in failed: " + message);
   }

   /**
    * Logs the message of an exception thrown while a check-in was stored.
    */
   public static void reportFailure(String message) {
      Log.e("Habit", "check-in threw: " + message);
   }
}
