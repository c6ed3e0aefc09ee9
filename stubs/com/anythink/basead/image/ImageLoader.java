// Stand-in for the AnyThink ad SDK's image loader: keeps the last failure per url.
package com.anythink.basead.image;

import com.anythink.basead.data.RequestParams;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final Map<String, RequestParams> failures = new ConcurrentHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void onLoadFailed(String url, RequestParams params) {
        failures.put(url, params);
    }

    public RequestParams getFailure(String url) {
        return failures.get(url);
    }
}
