/*
 * Shows a deprecated welcome screen for payment methods. It greets the user by the first word of
 * the stored name. When a custom navbar preference exists, it hides the toolbar's smile button,
 * loads a logo from that preference and applies the custom toolbar and inset styling. All work
 * happens once in onCreate, in this order: read the name, bind the views by hand, set the content,
 * then fill the greeting and apply the branding.
 */
package com.solvevex.macropay.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;
import com.solvevex.macropay.database.AppDatabase;

import app.ui.binding.ToolbarBinding;

import layouts.PaymentMethodsBinding;

import legacy.LegacyBaseActivity;

import utils.ImageLoader;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

import viewbinding.ViewLookup;

import java.util.ArrayList;

@Deprecated
public class PaymentMethodsActivity extends LegacyBaseActivity {
    public PaymentMethodsBinding binding;
    public String userName = "";

    public PaymentMethodsActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }

        // A missing nombre preference becomes an empty string, so the split below always has a
        // string to work on.
        userName = PreferencesHelper.getPreference(this, "nombre");
        if (userName == null) {
            userName = "";
        }

        // Enlaza las vistas del layout; si falta alguna requerida se lanza una excepción
        View rootView = getLayoutInflater().inflate(R.layout.activity_payment_methods, null, false);
        // missingId tracks the view being looked up, so the exception names the first one not
        // found. The toolbar is an included layout, bound separately through ToolbarBinding.
        int missingId = R.id.rv_payment_methods;
        RecyclerView rvPaymentMethods = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.rv_payment_methods);
        if (rvPaymentMethods != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewLookup.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                missingId = R.id.tv_client_name;
                TextView tvClientName = (TextView) ViewLookup.findChildViewById(rootView, R.id.tv_client_name);
                if (tvClientName != null) {
                    missingId = R.id.welcome_view;
                    ConstraintLayout welcomeView = (ConstraintLayout) ViewLookup.findChildViewById(rootView, R.id.welcome_view);
                    if (welcomeView != null) {
                        binding = new PaymentMethodsBinding((RelativeLayout) rootView, rvPaymentMethods, toolbarBinding,
                                tvClientName, welcomeView, 2);
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);

        ((TextView) binding.tvClientName).setText(String.format("¡HOLA, %s!", userName.split("\\s+")[0]));

        // Navbar personalizado
        String storedValue = PreferencesHelper.getPreference(this, "urlNavbar");
        // The stored preference value is passed to ImageLoader as the logo's image source, the
        // smile button is hidden, and insets are applied to the welcome view.
        if (storedValue != null) {
            ((ImageButton) ((ToolbarBinding) binding.toolbarBinding).smileButton).setVisibility(View.GONE);
            
            ImageLoader.loadImage(this,
                (ImageView) ((ToolbarBinding) binding.toolbarBinding).logoImage,
                storedValue);
            
            ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar, this);
            ThemeHelper.setupInsets((ConstraintLayout) binding.welcomeView);
        }

        AppDatabase db = AppDatabase.getInstance(this);
    }
}
