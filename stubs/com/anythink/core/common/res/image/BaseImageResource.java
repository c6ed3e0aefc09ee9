// Stand-in for the AnyThink ad SDK's image resource: load() fetches the url's stream through
// runTask and hands it to handleStream, then reports finish or failure.
package com.anythink.core.common.res.image;

import com.anythink.core.common.task.pool.Task;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public abstract class BaseImageResource {
    protected String url;

    public BaseImageResource(String url) {
        this.url = url;
    }

    public abstract Map<String, String> getHeaders();

    public abstract boolean handleStream(InputStream inputStream);

    public abstract void onLoadStart();

    public abstract void onLoadFinish();

    public abstract void runTask(Task task);

    public abstract void onLoadFailed(String message, String errorCode);

    public void load() {
        onLoadStart();
        runTask(new Task() {
            @Override
            public void runTask() {
                try (InputStream in = new URL(url).openStream()) {
                    if (handleStream(in)) onLoadFinish();
                    else onLoadFailed("decode failed", "10001");
                } catch (Exception e) {
                    onLoadFailed(String.valueOf(e.getMessage()), "10000");
                }
            }
        });
    }
}
