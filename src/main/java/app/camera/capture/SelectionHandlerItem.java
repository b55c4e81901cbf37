package app.camera.capture;

import java.util.Collection;

/**
 * An item registered in a collection; TaskDispatcher kind 1 unregisters each item of a set from the
 * collection that {@link #owner()} returns.
 */
public interface SelectionHandlerItem {
    Collection<SelectionHandlerItem> owner();
}
