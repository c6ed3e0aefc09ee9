/*
 * Empty subclass that adds nothing to listener.ClickBindingAdapter and only gives it this name.
 */
package clickadapter;

public class ClickAdapters extends listener.ClickBindingAdapter {
}
