package app.habit.ui;

import com.pritedor.android.data.model.ChildProfile;

import java.util.List;

public final class ChildHabitsCollector extends p6.i implements w6.o_2 {
   public List habits;
   public ChildProfile profile;

   public ChildHabitsCollector(int arity, n6.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object habitList, Object childProfile, Object continuation) {
      List list = (List)habitList;
      ChildProfile child = (ChildProfile)childProfile;
      n6.d_2 completion = (n6.d_2)continuation;
      ChildHabitsCollector collector = new ChildHabitsCollector(3, completion);
      collector.habits = list;
      collector.profile = child;
      return collector.invokeSuspend(j6.q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
      ComposeUtilsKt.throwOnFailure(result);
      List list = this.habits;
      ChildProfile child = this.profile;
      // Returns both inputs together as one j6.i without changing either.
      return new j6.i(list, child);
   }
}
