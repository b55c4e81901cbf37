/*
 * Builds a payment screen from the activity_antad layout. It first checks each required view by
 * hand and wraps them in an AntadActivityBinding, and any missing view ends onCreate with a
 * NullPointerException before anything is shown. Once the binding exists, the view is shown,
 * optionally themed, and filled with amounts and texts from the intent extras, including a QR
 * image of the reference. Last, it sets a click handler on the download button and queues a task
 * holding this activity on the disk I/O executor.
 */
package com.solvevex.macropay.activities.payment_methods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import executors.AppExecutors;
import util.CurrencyFormatter;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;
import app.payment.ui.AntadBaseActivity;
import app.ui.ClickHandler2;
import app.ui.binding.AntadActivityBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import app.ui.binding.ToolbarBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.database.AppDatabase;

public class AntadActivity extends AntadBaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Whole-number amounts read from the extras. Each stays 0 when no extras were sent, and
     * Bundle.getInt also yields 0 for a key that is absent.
     */
    public int pagoSemanal = 0;
    public int pagoRestante = 0;
    public int pagoPonerseDia = 0;
    /**
     * These are null when there are no extras or the key is absent. referencia is used both as
     * label text and as QR content.
     */
    public String solicitud;
    public String referencia;


    public AppDatabase database;
    public AntadActivityBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setShowWhenLocked exists only from API 27 (O_MR1), so the guard keeps older devices from
        // calling a method they lack.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_antad, null, false);
        // ID reported when a required view is missing
        int missingId = R.id.btndownload;
        // Each lookup is nested inside the previous success, and missingId is moved ahead of it. A
        // null at any step therefore drops to the throw at the end, naming the exact view that was
        // absent.
        AppCompatButton downloadButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btndownload);
        if (downloadButton != null) {
            missingId = R.id.layout_content;
            View contentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentView != null) {
                PaymentMethodsFragmentBinding contentBinding = PaymentMethodsFragmentBinding.bind(contentView);
                // The inflated root is cast to LinearLayout and passed to the binding twice: once
                // as the root and once as the layout that theming styles.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    binding = new AntadActivityBinding(rootLayout, downloadButton, contentBinding, rootLayout,
                            toolbarBinding);

                    database = AppDatabase.getInstance(MainApplication.instance);
                    // The content view is set before theming and text filling, which both act on
                    // views held by this binding.
                    setContentView(binding.rootView);

                    // Configurar Tema
                    String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
                    // Theming runs only when a navbar URL was stored. In that case the smile
                    // button is hidden and the logo is loaded from that URL; otherwise the layout
                    // keeps its default look.
                    if (urlNavbar != null) {
                        ((ImageButton) binding.toolbarBinding.smileButton).setVisibility(View.GONE);
                        ImageHelper.loadImage(this, (ImageView) binding.toolbarBinding.logoImage, urlNavbar);
                        ThemeHelper.setupToolbar((Toolbar) binding.toolbarBinding.toolbar, this);
                        ThemeHelper.styleContainer(binding.rootLayout);
                        ThemeHelper.styleContainer(binding.contentBinding.layoutInfo);
                        ThemeHelper.styleButton(binding.downloadButton);
                        binding.downloadButton.setTextColor(Color.parseColor("#FFFFFF")); // Texto blanco para botón principal
                    }
                    //Parametros del intent
                    Bundle parametros = this.getIntent().getExtras();
                    if (parametros != null) {
                        pagoSemanal = parametros.getInt("KeyPagoSemenal");
                        parametros.getInt("KeyPagoMensual");
                        pagoRestante = parametros.getInt("KeyPagoRestante");
                        parametros.getInt("KeyPagoTotal");
                        pagoPonerseDia = parametros.getInt("KeyPagoPonerseDia");
                        solicitud = parametros.getString("KeySolicitud");
                        referencia = parametros.getString("KeyReferencia");
                    }
                    binding.contentBinding.tvReference.setText(referencia);
                    binding.contentBinding.tvSl.setText(solicitud);
                    binding.contentBinding.tvOneWeek.setText(CurrencyFormatter.format(pagoSemanal));
                    // The two-week figure is derived here. For example, a weekly payment of 350 is
                    // shown as CurrencyFormatter.format(700).
                    binding.contentBinding.tvTwoWeeks.setText(CurrencyFormatter.format(pagoSemanal * 2));
                    binding.contentBinding.tvCatchup.setText(CurrencyFormatter.format(pagoPonerseDia));
                    binding.contentBinding.tvRemaining.setText(CurrencyFormatter.format(pagoRestante));
                    binding.contentBinding.tvInstructions.setText(R.string.instructions_oxxo);
                    // The QR bitmap is built from the same referencia shown in tvReference, so the
                    // image and the label carry the same text.
                    binding.contentBinding.imReferenceCode.setImageBitmap(ImageHelper.generateQrBitmap(referencia));
                    binding.downloadButton.setOnClickListener(new ClickHandler2(6, this));

                    // The task is queued on the executor from diskIO() with this activity;
                    // onCreate returns without waiting for it.
                    AppExecutors.getInstance().diskIO().execute(new androidx.activity.b_2(13, this));
                    return;
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name, so the message ends in something like id/toolbar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
