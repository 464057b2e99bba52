package app.habit.ui;

public abstract class SubtitleStyles {
   public static final w0.a_2 subtitle;

   static {
      Habit2 day = Habit2.day;
      subtitle = new w0.a_2(-1470514129, false, day);
      Habit2 alternateContent = Habit2.alternateContent;
      // Constructed for its effect only, because the result is never stored.
      new w0.a_2(-1642719512, false, alternateContent);
   }
}
