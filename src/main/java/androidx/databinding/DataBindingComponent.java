package androidx.databinding;

/**
 * The app's binding component: it holds no binding adapters of its own.
 */
public interface DataBindingComponent {
}
