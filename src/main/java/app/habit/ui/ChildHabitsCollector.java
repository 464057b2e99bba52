/*
 * Pairs a habit list with a child profile as a three-argument suspending function. invoke copies
 * both arguments into a fresh instance bound to the given continuation and runs invokeSuspend at
 * once. That call returns a Pair of the two values without ever suspending.
 */
package app.habit.ui;

import com.pritedor.android.data.model.ChildProfile;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ChildHabitsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public List habits;
   public ChildProfile profile;

   public ChildHabitsCollector(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object habitList, Object childProfile, Object continuation) {
      List list = (List)habitList;
      ChildProfile child = (ChildProfile)childProfile;
      Continuation completion = (Continuation)continuation;
      // A new instance per call keeps the arguments out of this object's fields, so overlapping
      // calls cannot overwrite each other's habits or profile.
      ChildHabitsCollector collector = new ChildHabitsCollector(3, completion);
      collector.habits = list;
      collector.profile = child;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result before either field is read.
      ResultKt.throwOnFailure(result);
      List list = this.habits;
      ChildProfile child = this.profile;
      // Returns both inputs together as one Pair without changing either.
      return new Pair(list, child);
   }
}
