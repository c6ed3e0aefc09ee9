// Stand-in for the AndroidX data-binding runtime: the component type the bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
