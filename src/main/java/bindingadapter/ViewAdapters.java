/*
 * Static helpers: one forwards visibility to BindingAdapters, the other sets a text style.
 */
package bindingadapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class ViewAdapters {
    public static void setVisible(View view, boolean visible, Object a, Object b, Object c) {
        BindingAdapters.bindVisibility(view, visible, a, b, c);
    }

    public static void setTextOption(TextView view, int option) {
        // Masking with BOLD_ITALIC (3) keeps only the style bits, so for example option 5 becomes
        // 1, which is bold.
        view.setTypeface(view.getTypeface(), option & Typeface.BOLD_ITALIC);
    }
}
