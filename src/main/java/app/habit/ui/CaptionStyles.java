package app.habit.ui;

public abstract class CaptionStyles {
   public static final w0.a_2 caption;

   static {
      Habit2 content = Habit2.transferPointsLoading;
      // Built once at class load, so every reader shares this single instance.
      caption = new w0.a_2(-1885256478, false, content);
   }
}
