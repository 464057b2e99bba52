package app.habit.ui;

public abstract class LabelStyles {
   public static final w0.a_2 label;

   static {
      FormFieldLambda content = FormFieldLambda.nicknamePlaceholder;
      // Built once at class load, so every reader shares this single instance.
      label = new w0.a_2(-619467519, false, content);
   }
}
