// Replacement for the data-binding runtime (not served): the component type that the generated code
// passes around. No layout declares binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
