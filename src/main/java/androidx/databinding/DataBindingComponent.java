package androidx.databinding;

/**
 * The app's binding component, which DataBindingUtil and every binding class take. All of the app's
 * binding adapters are static, so it has no getters.
 */
public interface DataBindingComponent {
}
