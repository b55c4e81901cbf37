/*
 * Shows a two-tab payment history screen for a loan. It binds the layout by hand, reads the
 * request key from the launching intent, fills a pager with a payments page and a receipts page,
 * and recolours the status bar and tabs when a custom navbar preference exists. Everything runs
 * once in onCreate, in that order, because the theming and header steps write into views that the
 * binding step must have found first. The header shows the product that the application's counter
 * selects from the application-wide loan configuration. When that configuration or its list is
 * absent, the header is hidden and the gap is reported through EventLogger.
 */
package com.solvevex.macropay.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;

import app.payments.TabsPagerAdapter;

import app.ui.PaymentHistoryBaseActivity;
import app.ui.TabHistoryListener;

import bindings.PaymentHistoryBinding;

import dialogs.LoadingDialog;

import home.PaymentFragment;
import home.ReceiptsFragment;

import analytics.events.EventLogger;

import app.loan.LoanItem;
import app.loan.LoanOrder;

import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

public class PaymentHistoryActivity extends PaymentHistoryBaseActivity {
    public PaymentHistoryBinding binding = null;
    public LoadingDialog loadingResources = null;
    public String tag = PaymentHistoryActivity.class.getSimpleName();
    /**
     * Request key from the launching intent's extras under "KeySolicitud"; it stays null when the
     * intent has no extras or no such key.
     */
    public String solicitudKey;
    public boolean hasUrlNavbar = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked exists only from API 27, so older devices skip it and the screen is
        // not shown over the lock screen there.
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }

        // Enlaza las vistas del layout; si falta alguna requerida se lanza una excepción
        View rootView = getLayoutInflater().inflate(R.layout.activity_payment_history, null, false);
        // missingId moves to each ID just before that view is looked up, so the first null lookup
        // stops the chain and the exception names exactly that view; for example, a layout without
        // head leaves missingId at R.id.head and binding null.
        int missingId = R.id.custom_toolbar;
        ConstraintLayout customToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.custom_toolbar);
        if (customToolbar != null) {
            missingId = R.id.head;
            LinearLayout head = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.head);
            if (head != null) {
                missingId = R.id.tablayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tablayout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar_icon;
                    // toolbar_icon and tv_payments must exist for binding to succeed, but neither
                    // view is kept in the binding.
                    if ((ImageButton) ViewBindings.findChildViewById(rootView, R.id.toolbar_icon) != null) {
                        missingId = R.id.tv_payments;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payments) != null) {
                            missingId = R.id.txtLabelProduct;
                            TextView txtLabelProduct = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLabelProduct);
                            if (txtLabelProduct != null) {
                                missingId = R.id.txtNameProduct;
                                TextView txtNameProduct = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNameProduct);
                                if (txtNameProduct != null) {
                                    missingId = R.id.txtSL;
                                    TextView txtSL = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSL);
                                    if (txtSL != null) {
                                        missingId = R.id.viewpager;
                                        ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                        if (viewpager != null) {
                                            binding = new PaymentHistoryBinding((ConstraintLayout) rootView, customToolbar,
                                                    head, tabLayout, txtLabelProduct, txtNameProduct, txtSL, viewpager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);

        this.loadingResources = new LoadingDialog(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            solicitudKey = bundle.getString("KeySolicitud");
        }

        // Fragments and titles are added in matching order, so index 0 is the payments page and
        // index 1 the receipts page. The adapter is attached only after both lists are filled.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        PaymentFragment fragmentPayments = new PaymentFragment();
        String ln = "HISTORIAL DE PAGOS";
        adapter.fragments.add(fragmentPayments);
        adapter.titles.add(ln);
        ReceiptsFragment fragmentReceipts = new ReceiptsFragment();
        String ln2 = "RECIBOS DE PAGO";
        adapter.fragments.add(fragmentReceipts);
        adapter.titles.add(ln2);
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(new TabHistoryListener());

        // Navbar personalizado
        String storedValue = PreferencesHelper.getPreference(this, "urlNavbar");
        // Any non-null stored value turns on the custom theming; the value itself is not used
        // here.
        if (storedValue != null) {
            hasUrlNavbar = true;
            ThemeHelper.setupInsets(binding.root);
            Window window = getWindow();
            // System bar backgrounds must be drawn and translucent status cleared for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ThemeHelper.primaryColor);

            // Unselected tab text uses the gray resource colour, while selected tab text and the
            // indicator use the theme's primary colour.
            binding.tabLayout.setTabTextColors(
                androidx.core.content.ContextCompat.getColor(PaymentHistoryActivity.this, R.color.gray_macropay),
                ThemeHelper.primaryColor
            );
            binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.primaryColor);
        }

        MainApplication application = MainApplication.instance;
        LoanOrder t = application.appConfig;
        if (t != null) {
            List<LoanItem> multiLineas = t.multi_lineas;
            if (multiLineas != null) {
                // application.counter must be a valid index into multi_lineas, or get throws and
                // onCreate fails. The selected item supplies the model, request code and brand
                // shown in the header.
                LoanItem s = multiLineas.get(application.counter);
                this.binding.head.setVisibility(View.VISIBLE);
                this.binding.txtLabelProduct.setText(s.modelo_producto);
                this.binding.txtSL.setText(s.cve_solicitud);
                this.binding.txtNameProduct.setText(s.marca_producto);

            } else {
                // requireNonNull throws if the cve_solicitud or cve_cliente preference is absent,
                // so the error is logged only when both are stored.
                this.binding.head.setVisibility(View.GONE);
                String nombre = PreferencesHelper.getPreference(this, "cve_solicitud");
                Objects.requireNonNull(nombre);
                String nombre_cliente = PreferencesHelper.getPreference(this, "cve_cliente");
                Objects.requireNonNull(nombre_cliente);
                String funcion = "onCreate";
                String error = "MainApplication.getInstance().get_balance().multi_lineas = null";
                EventLogger.logError(tag,funcion, error, nombre, nombre_cliente);
            }
        } else {
            // Handled the same way as the null-list case, with a message naming the missing
            // configuration itself.
            this.binding.head.setVisibility(View.GONE);
            String nombre = PreferencesHelper.getPreference(this, "cve_solicitud");
            Objects.requireNonNull(nombre);
            String nombre_cliente = PreferencesHelper.getPreference(this, "cve_cliente");
            Objects.requireNonNull(nombre_cliente);
            String funcion = "onCreate";
            String error = "MainApplication.getInstance().get_balance() == null";
            EventLogger.logError(tag,funcion, error, nombre, nombre_cliente);
        }
    }
}
