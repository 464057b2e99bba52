package app.habit.ui;

import androidx.lifecycle.ViewModel;

import com.pritedor.android.ui.HabitDetailViewModel;
import com.pritedor.android.ui.RewardDetailViewModel;
import com.pritedor.android.ui.statistics.StatisticsViewModel;

/**
 * kind selects the target: 0 loads habit detail, 1 loads reward detail, and any other value sets
 * the statistics child id.
 */
public final class ViewModelLoadAction extends p6.i implements w6.n_2 {
   public final int kind;
   public final ViewModel viewModel;
   public final long id;

   public ViewModelLoadAction(ViewModel viewModel, long id, n6.d_2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.viewModel = viewModel;
      this.id = id;
   }

   @Override
   public final n6.d_2 create(Object value, n6.d_2 completion) {
      // Copies keep the same kind and id. The cast throws ClassCastException if viewModel does not
      // match kind.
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
      // Runs the body on a fresh copy, discards its result and always returns unit, so the caller
      // never sees a suspension.
      int kind = this.kind;
      e7.y_2 coroutineScope = (e7.y_2)scope;
      n6.d_2 completion = (n6.d_2)continuation;
      j6.q_2 unit;
      ViewModelLoadAction action;
      switch(kind) {
      case 0:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = j6.q_2.a;
         action.invokeSuspend(unit);
         break;
      case 1:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = j6.q_2.a;
         action.invokeSuspend(unit);
         break;
      default:
         action = (ViewModelLoadAction)this.create(coroutineScope, completion);
         unit = j6.q_2.a;
         action.invokeSuspend(unit);
      }

      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every branch rethrows a failed result before touching the view model.
      int kind = this.kind;
      j6.q_2 unit = j6.q_2.a;
      long id = this.id;
      ViewModel viewModel = this.viewModel;
      switch(kind) {
      case 0:
         o6.a_2 suspendedHabit = o6.a_2.COROUTINE_SUSPENDED;
         ComposeUtilsKt.throwOnFailure(result);
         ((HabitDetailViewModel)viewModel).loadHabitDetail(id);
         break;
      case 1:
         o6.a_2 suspendedReward = o6.a_2.COROUTINE_SUSPENDED;
         ComposeUtilsKt.throwOnFailure(result);
         ((RewardDetailViewModel)viewModel).loadRewardDetail(id);
         break;
      // Any kind other than 0 or 1 ends up here.
      default:
         o6.a_2 suspendedStatistics = o6.a_2.COROUTINE_SUSPENDED;
         ComposeUtilsKt.throwOnFailure(result);
         ((StatisticsViewModel)viewModel).setChildId(id);
      }

      return unit;
   }
}
