package callbacks;

/**
 * Marks the screen that receives connectivity results (MainActivity, which owns resultChannel).
 */
public interface ConnectivityListener {
}
