/*
 * Static helpers that set text color from a string, set visibility, or add paint flags.
 */
package bindingadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class BindingAdapters {
    public static void setTextColorHex(TextView view, String color) {
        // A null color leaves the current one, and an unparsable string makes Color.parseColor
        // throw IllegalArgumentException.
        if (color != null) view.setTextColor(Color.parseColor(color));
    }

    public static void bindVisibility(View view, boolean visible, Object a, Object b, Object c) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setPaintFlags(TextView view, int flags) {
        // Flags are ORed in, so ones already set, such as underline, stay set.
        view.setPaintFlags(view.getPaintFlags() | flags);
    }
}
