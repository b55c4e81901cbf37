package legacy;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the deprecated screens that predate the Hilt bases (PaymentMethodsActivity): a plain
 * AppCompatActivity, as they need no injection.
 */
public abstract class LegacyBaseActivity extends AppCompatActivity {
}
