/*
 * Renames OnClickCallback; implementers of Callback still supply _internalCallbackOnClick, which
 * receives the source id.
 */
package clickcallback;

public class ItemClickCallback extends callback.OnClickCallback {
    public ItemClickCallback(Callback callback, int sourceId) {
        super(callback, sourceId);
    }

    public interface Callback extends Listener {
    }
}
