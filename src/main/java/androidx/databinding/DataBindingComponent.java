package androidx.databinding;

/**
 * What the data-binding compiler generates for an app whose binding adapters are all static: no
 * getters, since no binding class asks the component for an adapter instance.
 */
public interface DataBindingComponent {
}
