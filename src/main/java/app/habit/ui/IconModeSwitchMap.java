/*
 * Builds a table sized to IconMode's value count and fills indexes 0 to 5 with case numbers 1 to 6
 * once, when the class loads. Index 0 gets 1, index 5 gets 6, and any index past 5 keeps 0.
 */
package app.habit.ui;

public abstract class IconModeSwitchMap {
   public static final int[] $SwitchMap$app$habit$ui$IconMode;

   static {
      int[] map = new int[IconMode.values().length];
      // Each slot is set in its own try that first reads IconMode.ICON_REQUIRED. A
      // NoSuchFieldError from that read skips only that slot's assignment.
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         IconMode mode = IconMode.ICON_REQUIRED;
         map[5] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$habit$ui$IconMode = map;
   }
}
