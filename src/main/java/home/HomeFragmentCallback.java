/*
 * Single-method interface that hands a ready HomeFragment to its implementer.
 */
package home;

public interface HomeFragmentCallback {
   void onFragmentReady(HomeFragment fragment);
}
