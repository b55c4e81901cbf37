package app.camera.capture;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;

import app.navigation.FragmentNavigator;
import home.PaymentFragment;
import home.SucursalesFragment;

/**
 * Item listeners that R8 merged; kind selects the screen. 7: MainActivity's bottom navigation:
 * each item shows its fragment (home, games, branches, payments).
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public NavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainActivity activity = (MainActivity) this.target;
        int itemId = item.getItemId();
        if (itemId == R.id.item_home) {
            activity.showHomeFragment();
        } else if (itemId == R.id.item_juegos) {
            activity.showGamesFragment();
        } else if (itemId == R.id.item_sucursales) {
            FragmentNavigator.navigateTo(new SucursalesFragment(), "SucursalesFragment");
        } else if (itemId == R.id.item_pagos) {
            FragmentNavigator.navigateTo(new PaymentFragment(), "PaymentFragment");
        } else {
            return false;
        }
        return true;
    }
}
