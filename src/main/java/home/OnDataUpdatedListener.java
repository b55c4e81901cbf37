package home;

/**
 * Hands the PlayJuegoFragment to the component that injects it.
 */
public interface OnDataUpdatedListener {
    void onDataUpdated(PlayJuegoFragment fragment);
}
