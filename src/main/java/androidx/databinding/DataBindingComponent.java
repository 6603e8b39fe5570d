package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface per app; this app
 * binds no adapters through a component, so it has no members.
 */
public interface DataBindingComponent {
}
