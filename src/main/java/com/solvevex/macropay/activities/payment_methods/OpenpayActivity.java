/*
 * Builds the Openpay payment screen. onCreate inflates the shared payment layout and restyles it
 * when a navbar image URL is stored. It then copies the amounts and the reference from the
 * launching Intent's extras into the views and draws the reference as a barcode. The fields are
 * filled from extras before any view reads them, so that order must hold. The download button
 * hands control to ClickRouter with this activity.
 */
package com.solvevex.macropay.activities.payment_methods;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.solvevex.macropay.R;

import app.ui.binding.OxxoActivityBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.ClickRouter;

import app.payment.ui.OpenpayBaseActivity;

import util.CurrencyFormatter;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

public class OpenpayActivity extends OpenpayBaseActivity {

    public OxxoActivityBinding binding;
    /**
     * Weekly amount, which stays 0 when there are no extras. The two-week view shows it doubled,
     * so 150 becomes 300.
     */
    public int pagoSemenal = 0;
    public int pagoRestante = 0;
    public int pagoTotal = 0;
    public String solicitud;
    /**
     * Stays null when extras are absent or lack the key, and that null then goes straight to
     * setText and generateBarcode.
     */
    public String referencia;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            // setShowWhenLocked exists only from API 27, which is why the version check is needed.
            setShowWhenLocked(true);
        }
        binding = OxxoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
        // Restyling runs only when a navbar URL was stored; otherwise the default look and the
        // smile button remain.
        if (urlNavbar != null) {
            ((ImageButton) ((ToolbarBinding) binding.toolbar).smileButton).setVisibility(View.GONE);
            ImageHelper.loadImage(this, (ImageView) ((ToolbarBinding) binding.toolbar).logoImage, urlNavbar);
            ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar, this);
            ThemeHelper.styleContainer((LinearLayout) binding.main);
            ThemeHelper.styleContainer(((PaymentMethodsFragmentBinding) binding.layoutContent).layoutInfo);
            // The text color is set after styleButton, so white is the final text color whatever
            // styleButton applies.
            ThemeHelper.styleButton((AppCompatButton) binding.btndownload);
            ((AppCompatButton) binding.btndownload).setTextColor(Color.parseColor("#FFFFFF"));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent amount shows as a formatted
            // zero.
            pagoSemenal = extras.getInt("KeyPagoSemenal");
            extras.getInt("KeyPagoMensual");
            pagoRestante = extras.getInt("KeyPagoRestante");
            pagoTotal = extras.getInt("KeyPagoTotal");
            extras.getInt("KeyPagoPonerseDia");
            solicitud = extras.getString("KeySolicitud");
            referencia = extras.getString("KeyReferencia");
        }

        ((PaymentMethodsFragmentBinding) binding.layoutContent).ivPaymentMethod.setImageResource(R.drawable.ic_openpay);
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvReference.setText(referencia);
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvSl.setText(solicitud);
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvOneWeek.setText(CurrencyFormatter.format(pagoSemenal));
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvTwoWeeks.setText(CurrencyFormatter.format(pagoSemenal * 2));
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvCatchup.setText(CurrencyFormatter.format(pagoRestante));
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvRemaining.setText(CurrencyFormatter.format(pagoTotal));
        ((PaymentMethodsFragmentBinding) binding.layoutContent).tvInstructions.setText(R.string.instructions_open_pay);
        ((PaymentMethodsFragmentBinding) binding.layoutContent).imReferenceCode.setImageBitmap(ImageHelper.generateBarcode(referencia));
        ((AppCompatButton) binding.btndownload).setOnClickListener(new ClickRouter(7, this));
    }
}
