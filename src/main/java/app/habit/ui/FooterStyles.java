package app.habit.ui;

public abstract class FooterStyles {
   public static final w0.a_2 footer;

   static {
      Habit2 actionTab = Habit2.actionTab;
      // Built once at class load, so every reader shares this single instance.
      footer = new w0.a_2(-673751998, false, actionTab);
   }
}
