package home;

/**
 * Callback with no arguments; the implementer learns only that an update happened.
 */
public interface OnDataUpdatedListener {
    void onDataUpdated();
}
