/*
 * Sets the given listener as the view's click listener.
 */
package listener;

import android.view.View;

public class ClickBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener listener, Object tag) {
        view.setOnClickListener(listener);
    }
}
