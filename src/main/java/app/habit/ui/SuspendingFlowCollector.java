/*
 * Holds the suspended state of FlowCollectorAdapter.pulse between resumptions. When resumed, it
 * marks its label and calls pulse again with itself.
 */
package app.habit.ui;

import app.habit.detail.FlowCollectorAdapter;

public final class SuspendingFlowCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FlowCollectorAdapter state;
   public AppToastMessage collector;
   public Object result;
   public int label;
   public final FlowCollectorAdapter flow;

   public SuspendingFlowCollector(FlowCollectorAdapter flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.flow.pulse((AppToastMessage)null, this);
   }
}
