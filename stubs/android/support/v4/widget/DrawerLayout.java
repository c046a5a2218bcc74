// Stand-in for the support library's DrawerLayout: a drawer is a child at a gravity, open while shown.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if ((((LayoutParams) getChildAt(i).getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.isShown();
    }

    public void closeDrawer(int gravity) {
        // Hides the drawer at once, with no slide; a real DrawerLayout animates the drawer shut.
        drawer(gravity).setVisibility(GONE);
    }
}
