package app.pool;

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
}
