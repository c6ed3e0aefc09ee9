/*
 * Sets an image view's image from an icon string parsed as a URI, leaving the view unchanged when
 * the icon is null.
 */
package imagebinding;

import android.net.Uri;
import android.widget.ImageView;

public class ImageBindingAdapters {
    public static void loadIcon(ImageView view, String icon) {
        if (icon != null) view.setImageURI(Uri.parse(icon));
    }
}
