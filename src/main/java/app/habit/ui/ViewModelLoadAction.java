/*
 * Runs one load call on a view model inside a coroutine, with the view model type and the call
 * chosen by kind. Kind 0 loads a habit detail by id, kind 1 loads a reward detail by id, and any
 * other kind sets the statistics child id. create makes a copy bound to a new continuation. invoke
 * builds that copy and runs its body at once, and invokeSuspend makes the call without suspending.
 */
package app.habit.ui;

import androidx.lifecycle.ViewModel;

import com.pritedor.android.ui.HabitDetailViewModel;
import com.pritedor.android.ui.RewardDetailViewModel;
import com.pritedor.android.ui.statistics.StatisticsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Only 0 and 1 have their own cases, so
    * every other value takes the statistics path.
    */
   public final int kind;
   public final ViewModel viewModel;
   public final long id;

   public ViewModelLoadAction(ViewModel viewModel, long id, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.viewModel = viewModel;
      this.id = id;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The cast to the view model type for the kind happens here. For example, kind 1 paired with
      // a HabitDetailViewModel fails with ClassCastException when the copy is made.
      switch(this.kind) {
      case 0:
         return new ViewModelLoadAction((HabitDetailViewModel)this.viewModel, this.id, completion, 0);
      case 1:
         return new ViewModelLoadAction((RewardDetailViewModel)this.viewModel, this.id, completion, 1);
      default:
         return new ViewModelLoadAction((StatisticsViewModel)this.viewModel, this.id, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      Unit unit;
      ViewModelLoadAction action;
      // All three branches do the same work on the copy. The copy's return value is not used.
      switch(kind) {
      case 0:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         break;
      case 1:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         break;
      default:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
      }

      // invoke always returns Unit.INSTANCE, which is also the only value invokeSuspend returns.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // The id and view model come from this instance's own fields, which create filled in from
      // the object it copied.
      long id = this.id;
      ViewModel viewModel = this.viewModel;
      switch(kind) {
      case 0:
         CoroutineSingletons suspendedHabit = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows a failed resume result before the view model is touched.
         ResultKt.throwOnFailure(result);
         ((HabitDetailViewModel)viewModel).loadHabitDetail(id);
         break;
      case 1:
         CoroutineSingletons suspendedReward = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ((RewardDetailViewModel)viewModel).loadRewardDetail(id);
         break;
      default:
         CoroutineSingletons suspendedStatistics = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ((StatisticsViewModel)viewModel).setChildId(id);
      }

      return unit;
   }
}
