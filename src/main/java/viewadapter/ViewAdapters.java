/*
 * Passes a view, its click listener and a tag unchanged to ClickBindingAdapter.setOnClick.
 */
package viewadapter;

import android.view.View;

import listener.ClickBindingAdapter;

public class ViewAdapters {
    public static void setClickListener(View view, View.OnClickListener listener, Object tag) {
        ClickBindingAdapter.setOnClick(view, listener, tag);
    }
}
