package androidx.databinding;

/**
 * Stand-in for the databinding runtime's component type (the runtime is not served): the bindings
 * here take it and pass it on, always null.
 */
public interface DataBindingComponent {
}
