/*
 * Holds one View that is both the required input for building view components and the target of
 * two input helpers. hideKeyboard and focusView act on the view last set and do nothing while it
 * is null. The build methods throw until a view has been supplied.
 */
package com.pritedor.android;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;


public class ViewComponentBuilderImpl implements ViewCBuilder, ViewWithFragmentCBuilder {
   public View view;

   public ViewComponentBuilderImpl(View view) {
      this.view = view;
   }

   public void hideKeyboard() {
      // The field is read into a local once, so the null check and the uses below see the same
      // view.
      View view = this.view;
      if (view != null) {
         ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
               .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void focusView() {
      View view = this.view;
      if (view != null) {
         // 文本编辑视图自己获取焦点，否则取当前焦点视图，最后退回到内容根视图
         View target;
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            target = view;
         }
         if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
         }
         // Posting runs FocusRunnable later on the target's message queue. A target without window
         // focus gets nothing posted.
         if (target != null && target.hasWindowFocus()) {
            target.post(new FocusRunnable(target, 1));
         }
      }
   }

   public ViewWithFragmentComponent buildViewWithFragment() {
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ServiceViewComponentImpl();
   }

   public ViewComponentBuilder viewForViewComponent(View view) {
      // getClass() throws NullPointerException for a null view, so null never reaches the field.
      view.getClass();
      this.view = view;
      return this;
   }

   @Override
   public ViewComponentBuilderImpl view(View view) {
      view.getClass();
      this.view = view;
      return this;
   }

   @Override
   public ServiceViewComponentImpl build() {
      // Throws IllegalStateException while view is null, for example after the no-argument
      // constructor when view(...) was never called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ServiceViewComponentImpl();
   }

   /**
    * Leaves view null, so the builder needs a view(...) call before it can build.
    */
   public ViewComponentBuilderImpl() {
   }
}
