/*
 * Identifies a navigation route to one habit's detail screen by habit id. Equality, hashing and
 * text depend only on that id.
 */
package app.habit.ui;

public final class HabitDetailRoute extends NavRoute {
   public final long habitId;

   public HabitDetailRoute(long habitId) {
      this.habitId = habitId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HabitDetailRoute)) {
         return false;
      } else {
         HabitDetailRoute route = (HabitDetailRoute)other;
         return this.habitId == route.habitId;
      }
   }

   public int hashCode() {
      // Long.hashCode XORs the upper and lower 32 bits, so id 42 hashes to 42 and equal ids always
      // give equal hashes.
      return Long.hashCode(this.habitId);
   }

   /**
    * Gives text such as HabitDetail(habitId=42).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HabitDetail(habitId=");
      builder.append(this.habitId);
      builder.append(')');
      return builder.toString();
   }
}
