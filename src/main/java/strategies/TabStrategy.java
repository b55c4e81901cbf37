package strategies;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvevex.macropay.R;

/**
 * Sets the tab titles of a pager. kind is the R8 merge selector; 5 is the login pager
 * (0 = "Iniciar sesión", 1 = "Registrarse").
 */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setId(position);
        tab.setText(position == 0 ? R.string.login_iniciar_sesion : R.string.login_registrarse_en_la_app);
    }
}
