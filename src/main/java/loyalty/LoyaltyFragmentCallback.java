/*
 * Callback that receives a LoyaltyFragment instance.
 */
package loyalty;

import androidx.annotation.NonNull;

public interface LoyaltyFragmentCallback {
  void onLoyaltyFragment(@NonNull LoyaltyFragment result);
}
