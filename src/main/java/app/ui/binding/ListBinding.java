/*
 * Bundles a RecyclerView with its empty-state binding, empty text and a nested ToolbarBinding. A
 * list screen can then reach the list, its empty state and its toolbar through one object.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listheader.EmptyStateBinding;

public final class ListBinding {
    public final RecyclerView recyclerView;

    public final EmptyStateBinding emptyStateBinding;

    public final TextView emptyText;

    public final ToolbarBinding toolbarBinding;

    public ListBinding(RecyclerView recyclerView, EmptyStateBinding emptyStateBinding,
            TextView emptyText, ToolbarBinding toolbarBinding) {
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
        this.emptyText = emptyText;
        this.toolbarBinding = toolbarBinding;
    }
}
