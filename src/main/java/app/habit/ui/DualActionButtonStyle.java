package app.habit.ui;

/**
 * Immutable colors and elevation for a two-action button. Equality goes through h1.v_2.c and
 * t2.e_2.a rather than raw field comparison.
 */
public final class DualActionButtonStyle {
   public final long backgroundColor;
   public final long borderColor;
   public final long contentColor;
   public final long shadowColor;
   public final float shadowElevation;

   // Bits in the mask select default values for the optional arguments.
   public DualActionButtonStyle(long backgroundColor, long borderColor, long contentColor, long shadowColor, float shadowElevation, int mask) {
      // Bit 2 replaces the border color and bit 8 the shadow color with h1.v_2.f, and bit 16 sets
      // elevation to zero. Background and content colors are always taken as given. For example,
      // mask 24 keeps the given border but defaults both shadow and elevation.
      long border = (mask & 2) != 0 ? h1.v_2.f : borderColor;
      long shadow = (mask & 8) != 0 ? h1.v_2.f : shadowColor;
      float elevation = (mask & 16) != 0 ? 0 : shadowElevation;
      this.backgroundColor = backgroundColor;
      this.borderColor = border;
      this.contentColor = contentColor;
      this.shadowColor = shadow;
      this.shadowElevation = elevation;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DualActionButtonStyle)) {
         return false;
      } else {
         DualActionButtonStyle style = (DualActionButtonStyle)other;
         if (!h1.v_2.c(this.backgroundColor, style.backgroundColor)) {
            return false;
         } else if (!h1.v_2.c(this.borderColor, style.borderColor)) {
            return false;
         } else if (!h1.v_2.c(this.contentColor, style.contentColor)) {
            return false;
         } else if (!h1.v_2.c(this.shadowColor, style.shadowColor)) {
            return false;
         } else {
            return t2.e_2.a(this.shadowElevation, style.shadowElevation);
         }
      }
   }

   public int hashCode() {
      // Hashes the same five fields that equals compares, in declaration order.
      int result = Long.hashCode(this.backgroundColor);
      result = ((result * 31 + Long.hashCode(this.borderColor)) * 31 + Long.hashCode(this.contentColor)) * 31 + Long.hashCode(this.shadowColor);
      return result * 31 + Float.hashCode(this.shadowElevation);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DualActionButtonStyle(backgroundColor=");
      builder.append(h1.v_2.i(this.backgroundColor));
      builder.append(", borderColor=");
      builder.append(h1.v_2.i(this.borderColor));
      builder.append(", contentColor=");
      builder.append(h1.v_2.i(this.contentColor));
      builder.append(", shadowColor=");
      builder.append(h1.v_2.i(this.shadowColor));
      builder.append(", shadowElevation=");
      builder.append(t2.e_2.b(this.shadowElevation));
      builder.append(')');
      return builder.toString();
   }
}
