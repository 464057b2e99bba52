/*
 * Identifies a navigation route to one reward's detail screen by reward id. Equality, hashing and
 * text depend only on that id.
 */
package app.habit.ui;

public final class RewardDetailRoute extends NavRoute {
   public final long rewardId;

   public RewardDetailRoute(long rewardId) {
      this.rewardId = rewardId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RewardDetailRoute)) {
         return false;
      } else {
         RewardDetailRoute route = (RewardDetailRoute)other;
         return this.rewardId == route.rewardId;
      }
   }

   public int hashCode() {
      // Long.hashCode XORs the upper and lower 32 bits, so id 7 hashes to 7 and equal ids always
      // give equal hashes.
      return Long.hashCode(this.rewardId);
   }

   /**
    * Gives text such as RewardDetail(rewardId=7).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RewardDetail(rewardId=");
      builder.append(this.rewardId);
      builder.append(')');
      return builder.toString();
   }
}
