// Stand-in for the AnyThink ad SDK's image decoder: decodes a stream into a bitmap kept per url.
package com.anythink.basead.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageDecoder {
    private static Map<String, Bitmap> cache;

    public static synchronized void init() {
        if (cache == null) cache = new ConcurrentHashMap<>();
    }

    public static boolean decode(String url, InputStream inputStream, int type) {
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (bitmap == null) return false;
        cache.put(url, bitmap);
        return true;
    }

    public static Bitmap get(String url) {
        return cache == null ? null : cache.get(url);
    }
}
