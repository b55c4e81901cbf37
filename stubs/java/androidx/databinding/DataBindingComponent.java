// Stands for androidx.databinding.DataBindingComponent of the data-binding runtime, which is not
// served to this build. The real build generates it with getters for the binding adapters that
// need an instance; this app uses none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
