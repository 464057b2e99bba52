/*
 * Holds one immutable snapshot of a ball's vertical and horizontal position, opacity and scale.
 * Equality, hashing and text all use those four floats in the same order: y, x, alpha, scale.
 */
package app.habit.ui;

public final class BallState {
   public final float y;
   public final float x;
   public final float alpha;
   public final float scale;

   public BallState(float y, float x, float alpha, float scale) {
      this.y = y;
      this.x = x;
      this.alpha = alpha;
      this.scale = scale;
   }

   /**
    * Each field is compared with Float.compare rather than ==, so two NaN values count as equal
    * while 0.0f and -0.0f do not. This keeps equals consistent with the Float.hashCode values used
    * below.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BallState)) {
         return false;
      } else {
         BallState state = (BallState)other;
         if (Float.compare(this.y, state.y) != 0) {
            return false;
         } else if (Float.compare(this.x, state.x) != 0) {
            return false;
         } else if (Float.compare(this.alpha, state.alpha) != 0) {
            return false;
         } else {
            return Float.compare(this.scale, state.scale) == 0;
         }
      }
   }

   public int hashCode() {
      int result = Float.hashCode(this.y);
      // Folds the hashes in field order with multiplier 31, so swapping x and y generally gives a
      // different hash.
      result = (result * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.alpha);
      return result * 31 + Float.hashCode(this.scale);
   }

   /**
    * Produces text such as BallState(y=1.0, x=2.0, alpha=0.5, scale=1.0), with each float in
    * Java's default formatting.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BallState(y=");
      builder.append(this.y);
      builder.append(", x=");
      builder.append(this.x);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", scale=");
      builder.append(this.scale);
      builder.append(')');
      return builder.toString();
   }
}
