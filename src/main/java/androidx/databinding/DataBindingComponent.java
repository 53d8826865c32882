package androidx.databinding;

/**
 * The component data binding passes to every binding of the app. It declares no getters, because
 * no binding adapter in the app or its libraries is an instance method.
 */
public interface DataBindingComponent {
}
