/*
 * Base CoordinatorLayout behavior that first lets the parent lay out a child. It then records the
 * child's top and left in a ViewOffsetHelper and moves the view back onto that recorded position.
 * Subclasses can override layoutChild to change how the child is placed.
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.lang.reflect.Field;


public abstract class CoordinatorBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is made on the first layout pass and reused afterwards, so it stays bound to
        // the first view passed in.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }

        ViewOffsetHelper helper = this.offsetHelper;
        View target = helper.view;
        helper.layoutTop = target.getTop();
        helper.layoutLeft = target.getLeft();

        ViewOffsetHelper current = this.offsetHelper;
        View offsetView = current.view;
        // The shift is the recorded top minus the current top. Because layoutTop was read from
        // getTop() just above, this comes to 0; for example, 40 recorded and 40 now gives 0.
        int topOffset = 0 - (offsetView.getTop() - current.layoutTop);
        Field ignored = ViewCompatField.field;
        offsetView.offsetTopAndBottom(topOffset);
        offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - current.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
