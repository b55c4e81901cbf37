/*
 * Builds a payment screen from the activity_gestopago layout. It obtains the database, checks the
 * required views by hand and wraps them in an OxxoActivityBinding, throwing a NullPointerException
 * naming the first missing view. After showing and optionally theming the screen, it fills the
 * content panel with amounts and texts from the extras and a QR image of the reference. Finally it
 * wires the download button and queues a TaskDispatcher holding this activity on the disk I/O
 * executor.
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

import app.camera.capture.TaskDispatcher;
import executors.AppExecutors;
import util.CurrencyFormatter;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;
import app.payment.ui.GestopagoBaseActivity;
import app.ui.ClickHandler2;
import app.ui.binding.OxxoActivityBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import app.ui.binding.ToolbarBinding;
import androidx.viewbinding.ViewBindings;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.database.AppDatabase;

public class GestopagoActivity extends GestopagoBaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Whole-number amounts from the extras. Each stays 0 when no extras were sent or the key is
     * absent, because Bundle.getInt yields 0 then.
     */
    public int pagoSemanal = 0;
    public int pagoTotal = 0;
    public int pagoRestante = 0;
    /**
     * These stay null without extras. referencia feeds both the reference label and the QR image.
     */
    public String solicitud;
    public String referencia;


    public AppDatabase database;
    public OxxoActivityBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setShowWhenLocked exists only from API 27 (O_MR1), so the guard keeps older devices from
        // calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        // The database is fetched before inflating, so this field is set even when a view lookup
        // fails and onCreate throws.
        database = AppDatabase.getInstance(MainApplication.instance);
        View view = getLayoutInflater().inflate(R.layout.activity_gestopago, null, false);
        // ID reported when a required view is missing
        int missingId = R.id.btndownload;
        // Lookups are nested and missingId is moved ahead of each one, so any null falls to the
        // throw at the end naming the view that was absent.
        AppCompatButton downloadButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btndownload);
        if (downloadButton != null) {
            missingId = R.id.layout_content;
            View contentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentView != null) {
                PaymentMethodsFragmentBinding contentBinding = PaymentMethodsFragmentBinding.bind(contentView);
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    // The root LinearLayout fills two binding slots: it is read back as
                    // binding.main for theming, and getRoot() is passed to setContentView.
                    binding = new OxxoActivityBinding(rootLayout, downloadButton, contentBinding, rootLayout,
                            toolbarBinding, 0);
                    setContentView(binding.getRoot());

                    // Configurar Tema
                    String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
                    // Theming runs only when a navbar URL is stored: the smile button is hidden,
                    // the logo is loaded from that URL, and the container, panel and button are
                    // styled.
                    if (urlNavbar != null) {
                        ((ImageButton) ((ToolbarBinding) binding.toolbar).smileButton).setVisibility(View.GONE);
                        ImageHelper.loadImage(this, (ImageView) ((ToolbarBinding) binding.toolbar).logoImage,
                                urlNavbar);
                        ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbar).toolbar, this);
                        ThemeHelper.styleContainer((LinearLayout) binding.main);
                        ThemeHelper.styleContainer(((PaymentMethodsFragmentBinding) binding.layoutContent).layoutInfo);
                        ThemeHelper.styleButton((AppCompatButton) binding.btndownload);
                        ((AppCompatButton) binding.btndownload).setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    Bundle extras = this.getIntent().getExtras();
                    if (extras != null) {
                        pagoSemanal = extras.getInt("KeyPagoSemenal");
                        extras.getInt("KeyPagoMensual");
                        pagoRestante = extras.getInt("KeyPagoRestante");
                        pagoTotal = extras.getInt("KeyPagoTotal");
                        extras.getInt("KeyPagoPonerseDia");
                        solicitud = extras.getString("KeySolicitud");
                        referencia = extras.getString("KeyReferencia");
                    }
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvReference.setText(referencia);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvSl.setText(solicitud);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvOneWeek
                            .setText(CurrencyFormatter.format(pagoSemanal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvTwoWeeks
                            .setText(CurrencyFormatter.format(pagoSemanal * 2));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvCatchup
                            .setText(CurrencyFormatter.format(pagoRestante));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvRemaining
                            .setText(CurrencyFormatter.format(pagoTotal));
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).tvInstructions
                            .setText(R.string.instructions_gestopago);
                    ((PaymentMethodsFragmentBinding) binding.layoutContent).imReferenceCode
                            .setImageBitmap(ImageHelper.generateQrBitmap(referencia));
                    ((AppCompatButton) binding.btndownload).setOnClickListener(new ClickHandler2(8, this));

                    // The task is queued on the executor from diskIO() with this activity;
                    // onCreate returns without waiting for it.
                    AppExecutors.getInstance().diskIO().execute(new TaskDispatcher(12, this));
                    return;
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the id into its full resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
