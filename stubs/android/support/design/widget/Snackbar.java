// Stand-in for the design library's Snackbar: a Toast shows the message.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    private Toast toast;

    public static Snackbar make(View view, CharSequence text, int duration) {
        Snackbar snackbar = new Snackbar();
        snackbar.toast = Toast.makeText(view.getContext(), text, duration);
        return snackbar;
    }

    /**
     * The action is ignored here; a real Snackbar shows a button that calls the listener.
     */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        toast.show();
    }
}
