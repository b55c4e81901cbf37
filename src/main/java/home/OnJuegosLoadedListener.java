/*
 * Callback interface that hands a JuegosFragment over through onLoaded.
 */
package home;

public interface OnJuegosLoadedListener {
    void onLoaded(JuegosFragment fragment);
}
