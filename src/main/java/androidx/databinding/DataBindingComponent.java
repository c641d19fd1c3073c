package androidx.databinding;

/**
 * The binding component type the generated bindings and DataBindingUtil pass around. This module's
 * binding adapters are all static (top-level functions in BindingAdapters.kt), so it declares no
 * adapter getters.
 */
public interface DataBindingComponent {
}
