/*
 * Empty subclass that only re-exposes the static helpers of bindingadapter.BindingAdapters.
 */
package adapter;

public class TextBindingAdapter extends bindingadapter.BindingAdapters {
}
