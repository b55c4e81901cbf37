/*
 * Builds the Willys payment screen on a plain AppCompatActivity. onCreate inflates activity_willys
 * and finds the download button, the content block and the toolbar in that order, throwing a
 * NullPointerException that names the first one absent. When all are present it wraps them in an
 * OxxoActivityBinding, shows it and applies the stored navbar theme if there is one. It then
 * copies the amounts, request and reference from the Intent extras into the content views, draws
 * the reference as a barcode and attaches ClickHandler2.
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

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.OxxoActivityBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.ClickHandler2;

import util.CurrencyFormatter;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

import androidx.viewbinding.ViewBindings;

/**
 * Extends AppCompatActivity directly, unlike the sibling payment screens, which extend their own
 * base activities.
 */
public class WillysActivity extends AppCompatActivity {

    public OxxoActivityBinding binding;
    public int pagoSemenal = 0;
    public int pagoRestante = 0;
    public int pagoTotal = 0;
    public String solicitud;
    public String referencia;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            // setShowWhenLocked exists from API 27 on, so earlier devices skip it.
            setShowWhenLocked(true);
        }
        // Bind the layout by hand; a missing required view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_willys, null, false);
        // missingId is advanced before each lookup, so at the throw it holds the ID of the lookup
        // that returned null.
        int missingId = R.id.btndownload;
        AppCompatButton downloadButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btndownload);
        if (downloadButton != null) {
            missingId = R.id.layout_content;
            View contentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentView != null) {
                PaymentMethodsFragmentBinding contentBinding = PaymentMethodsFragmentBinding.bind(contentView);
                // Assumes the inflated root is a LinearLayout; any other root type fails here with
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                // Set before the toolbar lookup, so a null toolbar leaves this value for the
                // exception message with no further assignment.
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    binding = new OxxoActivityBinding(rootLayout, downloadButton, contentBinding, rootLayout, toolbarBinding, 2);
                    setContentView(binding.getRoot());

                    String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
                    // No stored navbar URL means no theming: the smile button stays and the layout
                    // keeps its own colors.
                    if (urlNavbar != null) {
                        ((ImageButton) ((ToolbarBinding) binding.toolbar).smileButton).setVisibility(View.GONE);
                        ImageHelper.loadImage(this, (ImageView) ((ToolbarBinding) binding.toolbar).logoImage, urlNavbar);
                        ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar, this);
                        ThemeHelper.styleContainer((LinearLayout) binding.main);
                        ThemeHelper.styleContainer(((PaymentMethodsFragmentBinding) binding.layoutContent).layoutInfo);
                        ThemeHelper.styleButton((AppCompatButton) binding.btndownload);
                        ((AppCompatButton) binding.btndownload).setTextColor(Color.parseColor("#FFFFFF"));
                    }

                    Bundle extras = getIntent().getExtras();
                    // With no extras the amount fields keep 0 and the strings stay null, so the
                    // views show formatted zeros and generateBarcode receives null.
                    if (extras != null) {
                        pagoSemenal = extras.getInt("KeyPagoSemenal");
                        extras.getInt("KeyPagoMensual");
                        // The catch-up view shows pagoRestante, the remaining view shows
                        // pagoTotal, and the two-week view shows pagoSemenal doubled, so 120 gives
                        // 240.
                        pagoRestante = extras.getInt("KeyPagoRestante");
                        pagoTotal = extras.getInt("KeyPagoTotal");
                        extras.getInt("KeyPagoPonerseDia");
                        solicitud = extras.getString("KeySolicitud");
                        referencia = extras.getString("KeyReferencia");

                    }
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).ivPaymentMethod.setImageResource(R.drawable.pm_willys);

                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvReference.setText(referencia);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvSl.setText(solicitud);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvOneWeek.setText(CurrencyFormatter.format(pagoSemenal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvTwoWeeks.setText(CurrencyFormatter.format(pagoSemenal * 2));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvCatchup.setText(CurrencyFormatter.format(pagoRestante));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvRemaining.setText(CurrencyFormatter.format(pagoTotal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvInstructions.setText(R.string.instructions_willys);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).imReferenceCode.setImageBitmap(ImageHelper.generateBarcode(referencia));
                    ((AppCompatButton) binding.btndownload).setOnClickListener(new ClickHandler2(9, this));
                    // Ends the success path, so the throw below is reached only when a required
                    // view is missing.
                    return;
                }
            }
        }
        // getResourceName returns "package:type/entry", such as
        // "com.solvevex.macropay:id/layout_content", for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
