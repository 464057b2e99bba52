package app.habit.ui;

public abstract class TitleStyles {
   public static final w0.a_2 title;

   static {
      Habit2 updateToDate = Habit2.updateToDate;
      title = new w0.a_2(2081952686, false, updateToDate);
      Habit2 viewStatistics = Habit2.viewStatistics;
      // Constructed for its effect only, because the result is never stored.
      new w0.a_2(-1558046093, false, viewStatistics);
   }
}
