// Stands for androidx.viewbinding.ViewBinding of the viewbinding runtime, which is not served to this
// build: a binding that holds the root view of the layout it was made from.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** Returns the outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
