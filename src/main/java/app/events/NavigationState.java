/*
 * Navigation states, each with the label that navigation events write as navigationState.
 */
package app.events;

public enum NavigationState {
    OPENED("opened"),
    REOPENED("started");

    public final String label;

    NavigationState(String label) {
        this.label = label;
    }
}
