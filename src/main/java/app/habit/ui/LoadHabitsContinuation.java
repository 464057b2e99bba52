/*
 * Holds the suspended state of HabitListViewModel.loadHabits between resumptions. It stores the
 * saved locals, such as the date, collections, iterator, current item and day id, plus the latest
 * resume result and the label that records where execution stopped.
 */
package app.habit.ui;

import com.pritedor.android.domain.model.HabitWithInstance;
import com.pritedor.android.ui.HabitListViewModel;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHabitsContinuation extends ContinuationImpl {
   public HabitListViewModel viewModel;
   public LocalDate today;
   public Collection items;
   public Iterator iterator;
   public HabitWithInstance current;
   public Object item;
   public Collection habits;
   public long dayId;
   public Object result;
   public int label;
   /**
    * The view model whose loadHabits is re-entered on every resume.
    */
   public final HabitListViewModel model;

   public LoadHabitsContinuation(HabitListViewModel model, Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as a resumption. loadHabits is then called
      // again with this continuation so that it can continue from the fields saved here.
      this.label |= Integer.MIN_VALUE;
      return this.model.loadHabits(0L, null, this);
   }
}
