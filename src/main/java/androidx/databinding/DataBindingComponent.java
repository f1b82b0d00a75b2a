package androidx.databinding;

/**
 * Generated in the app by the data binding compiler in a Gradle build (one getter per class that
 * has instance binding adapters); the runtime AAR is compiled against it but does not ship it.
 * This app has no instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
