package app.pool;

import android.util.Log;

import java.util.ArrayList;

import app.data.converter.DateConverters;

public abstract class ObjectPool {
   /**
    * pools starts empty; volatile makes a reassigned array visible to all threads.
    */
   public static final DateConverters pool;
   public static volatile DateConverters[] pools;

   static {
      DateConverters first = new DateConverters(12);
      new ThreadLocal<>();
      pool = first;
      new ArrayList<>();
      pools = new DateConverters[0];
   }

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
