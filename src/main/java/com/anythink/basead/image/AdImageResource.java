/*
 * Loads an ad image from a URL through BaseImageResource: streams are decoded by ImageDecoder
 * under the URL, tasks run on the shared TaskPool, and failures go to the ImageLoader singleton.
 */
package com.anythink.basead.image;

import com.anythink.basead.data.RequestParams;
import com.anythink.basead.resource.ImageDecoder;
import com.anythink.core.common.res.image.BaseImageResource;
import com.anythink.core.common.task.pool.Task;
import com.anythink.core.common.task.pool.TaskPool;

import java.io.InputStream;
import java.util.Map;

/**
 * BaseAd image loading class
 */
public final class AdImageResource extends BaseImageResource {

    private final String tag = AdImageResource.class.getSimpleName();

    public AdImageResource(String urlPath) {
        super(urlPath);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final boolean handleStream(InputStream inputStream) {
        ImageDecoder.init();
        // The decoder's boolean result is returned as this load's success flag, keyed by the same
        // url later passed to onLoadFailed.
        return ImageDecoder.decode(url, inputStream, 3);
    }

    @Override
    public final void onLoadStart() {

    }

    @Override
    public final void onLoadFinish() {

    }

    @Override
    public final void runTask(Task task) {
        TaskPool.getInstance().execute(task, 5);
    }

    @Override
    public final void onLoadFailed(String message, String errorCode) {
        // Packs the message and error code into one RequestParams for the failure report.
        ImageLoader.getInstance().onLoadFailed(url, RequestParams.create(message, errorCode));
    }
}
