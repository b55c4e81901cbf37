/*
 * Builds the Telecomm payment screen by binding activity_telecomm by hand. It looks up the
 * download button, the content block and the toolbar in turn, and builds an OxxoActivityBinding
 * only when all three exist. It then shows the layout, themes it, fills the views from the Intent
 * extras and attaches ClickHandler. missingId records which lookup failed, and the method either
 * returns from the success branch or throws. Its catch-up figure comes from the
 * "KeyPagoPonerseDia" extra instead of "KeyPagoRestante".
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

import app.ui.binding.PaymentMethodsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.binding.OxxoActivityBinding;

import app.ui.ClickHandler;

import app.payment.ui.TelecommBaseActivity;

import util.CurrencyFormatter;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

import androidx.viewbinding.ViewBindings;

public class TelecommActivity extends TelecommBaseActivity {

    public OxxoActivityBinding binding;
    public int pagoSemenal = 0;
    public int pagoTotal = 0;
    /**
     * Amount shown in the catch-up view; it is read from "KeyPagoPonerseDia" and is 0 when absent.
     */
    public int pagoPonerseDia = 0;
    public String solicitud;
    public String referencia;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            // setShowWhenLocked needs API 27.
            setShowWhenLocked(true);
        }
        // Bind the layout by hand; a missing required view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_telecomm, null, false);
        // missingId always names the next view to be checked, so the throw below reports the first
        // one not found: the button, then layout_content, then the toolbar.
        int missingId = R.id.btndownload;
        AppCompatButton downloadButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btndownload);
        if (downloadButton != null) {
            missingId = R.id.layout_content;
            View contentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentView != null) {
                PaymentMethodsFragmentBinding contentBinding = PaymentMethodsFragmentBinding.bind(contentView);
                // The root must be a LinearLayout, or this cast throws ClassCastException before
                // any binding exists.
                LinearLayout rootLayout = (LinearLayout) view;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    binding = new OxxoActivityBinding(rootLayout, downloadButton, contentBinding, rootLayout, toolbarBinding, 3);
                    setContentView(rootLayout);

                    String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
                    // Theming needs a stored navbar URL; when it is null the default toolbar
                    // stays, smile button included.
                    if (urlNavbar != null) {
                        ((ImageButton) ((ToolbarBinding) binding.toolbar).smileButton).setVisibility(View.GONE);
                        ImageHelper.loadImage(this, (ImageView) ((ToolbarBinding) binding.toolbar).logoImage, urlNavbar);
                        ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar, this);
                        ThemeHelper.styleContainer((LinearLayout) binding.main);
                        ThemeHelper.styleContainer(((PaymentMethodsFragmentBinding) binding.layoutContent).layoutInfo);
                        ThemeHelper.styleButton((AppCompatButton) binding.btndownload);
                        ((AppCompatButton) binding.btndownload).setTextColor(Color.parseColor("#FFFFFF"));
                    }

                    // Extras are read only after the binding exists; with none, the amounts stay 0
                    // and solicitud and referencia stay null.
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        pagoSemenal = extras.getInt("KeyPagoSemenal");
                        extras.getInt("KeyPagoMensual");
                        extras.getInt("KeyPagoRestante");
                        pagoTotal = extras.getInt("KeyPagoTotal");
                        // This value fills the catch-up view. pagoTotal fills the
                        // remaining-balance view, and pagoSemenal fills both the one-week and
                        // two-week views.
                        pagoPonerseDia = extras.getInt("KeyPagoPonerseDia");
                        solicitud = extras.getString("KeySolicitud");
                        referencia = extras.getString("KeyReferencia");
                    }

                    ((PaymentMethodsFragmentBinding) binding.layoutContent).ivPaymentMethod.setImageResource(R.drawable.telecomm_logo);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvReference.setText(referencia);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvSl.setText(solicitud);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvOneWeek.setText(CurrencyFormatter.format(pagoSemenal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvTwoWeeks.setText(CurrencyFormatter.format(pagoSemenal * 2));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvCatchup.setText(CurrencyFormatter.format(pagoPonerseDia));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvRemaining.setText(CurrencyFormatter.format(pagoTotal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvInstructions.setText(R.string.instructions_telecomm);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).imReferenceCode.setImageBitmap(ImageHelper.generateBarcode(referencia));

                    ((AppCompatButton) binding.btndownload).setOnClickListener(new ClickHandler(7, this));
                    // Returning here keeps a fully bound screen from reaching the throw below.
                    return;
                }
                // Reached only when the toolbar lookup returned null, so the exception names the
                // toolbar.
                missingId = R.id.toolbar;
            }
        }
        // getResourceName returns "package:type/entry", such as
        // "com.solvevex.macropay:id/toolbar", and that text becomes the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
