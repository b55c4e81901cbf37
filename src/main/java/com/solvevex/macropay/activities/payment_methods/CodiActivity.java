/*
 * Builds a payment screen with two panels: a content panel and an options panel of three amount
 * cards with radio buttons. onCreate validates every required view of both panels and the toolbar
 * inside one labeled block, then builds the bindings and reads the amounts from the extras. It
 * hides each option card whose amount is zero or out of range, themes the screen, and wires the
 * buttons and radios. getSelectedAmount and requestToken later read which radio is checked.
 * requestToken sends a session request with credentials from two native methods, and
 * showErrorDialog builds the error modal for that flow.
 */
package com.solvevex.macropay.activities.payment_methods;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import utils.AlertDialogs;
import util.ImageHelper;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;
import app.layouts.CodiActivityBinding;
import app.model.Credentials;
import app.network.coroutines.MacropayApi;
import app.payment.ui.CodiBaseActivity;
import app.payment.ui.CodiTokenCallback;
import app.ui.ActivityClickRouter;
import app.ui.ClickHandler;
import app.ui.ClickHandler2;
import app.ui.ClickRouter;
import app.ui.binding.CodiContentBinding;
import app.ui.binding.CodiOptionsBinding;
import app.ui.binding.ToolbarBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvevex.macropay.R;
import com.solvevex.macropay.utils.InstanceRetrofit;

public class CodiActivity extends CodiBaseActivity {
    public static final int DEFAULT_CODE = 0;

    static {
        // The native library is loaded when the class is first initialised, before ET or PT can
        // run. If the library cannot be loaded, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("macropay");
    }

    public CodiActivityBinding binding;

    /**
     * These default to 0, and an amount of 0 hides its option card in onCreate: pagoSemanal hides
     * option one, pagoMensual option two, and pagoRestante or pagoTotal option three.
     */
    public int pagoSemanal = 0;
    public int pagoMensual = 0;
    public int pagoRestante = 0;
    public int pagoTotal = 0;
    public String solicitud;


    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        // The layout is inflated without a parent, so the root keeps its own layout parameters
        // until setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_codi, null, false);
        // Parent view and ID reported when a required view is missing
        View missingParent = view;
        int missingId = R.id.layout_content;
        // The labeled block replaces deep nesting: each failed lookup breaks out to the throw just
        // after the block. missingParent and missingId are updated before every lookup so the
        // message names the missing view. A successful run returns from inside the block and never
        // reaches the throw.
        bindViews:
        {
            View contentView = ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentView == null) {
                break bindViews;
            }
            // Content-panel lookups search under contentView, so missingParent switches to it for
            // resolving the id name.
            missingParent = contentView;
            missingId = R.id.btn_download;
            AppCompatButton downloadButton = (AppCompatButton) ViewBindings.findChildViewById(contentView,
                    R.id.btn_download);
            if (downloadButton == null) {
                break bindViews;
            }
            missingId = R.id.im_reference_code;
            ImageView referenceCodeImage = (ImageView) ViewBindings.findChildViewById(contentView,
                    R.id.im_reference_code);
            if (referenceCodeImage == null) {
                break bindViews;
            }
            missingId = R.id.iv_payment_method;
            ImageView paymentMethodImage = (ImageView) ViewBindings.findChildViewById(contentView,
                    R.id.iv_payment_method);
            if (paymentMethodImage == null) {
                break bindViews;
            }
            missingId = R.id.layout_info;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.layout_info);
            if (infoLayout == null) {
                break bindViews;
            }
            // Required views that the binding does not keep
            missingId = R.id.layout_reference;
            if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.layout_reference) == null) {
                break bindViews;
            }
            missingId = R.id.layout_second;
            if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.layout_second) == null) {
                break bindViews;
            }
            missingId = R.id.layout_topay_balance;
            if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.layout_topay_balance) == null) {
                break bindViews;
            }
            missingId = R.id.tv_info_pago;
            if ((TextView) ViewBindings.findChildViewById(contentView, R.id.tv_info_pago) == null) {
                break bindViews;
            }
            missingId = R.id.tv_reference;
            if ((TextView) ViewBindings.findChildViewById(contentView, R.id.tv_reference) == null) {
                break bindViews;
            }
            missingId = R.id.tv_sl;
            TextView solicitudText = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_sl);
            if (solicitudText == null) {
                break bindViews;
            }
            missingId = R.id.tv_topay;
            TextView toPayText = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_topay);
            if (toPayText == null) {
                break bindViews;
            }
            // Only the views kept by CodiContentBinding are passed here; the five checked just
            // above are tested for presence only.
            CodiContentBinding contentBinding = new CodiContentBinding((NestedScrollView) contentView, downloadButton,
                    referenceCodeImage, paymentMethodImage, infoLayout, solicitudText, toPayText);
            LinearLayout rootView = (LinearLayout) view;

            // Lookups return to the root for the options panel. layout_info and tv_info_pago are
            // checked again under optionsView, so the same ids must exist in both panels or
            // onCreate throws.
            missingParent = view;
            missingId = R.id.layout_options;
            View optionsView = ViewBindings.findChildViewById(view, R.id.layout_options);
            if (optionsView == null) {
                break bindViews;
            }
            missingParent = optionsView;
            missingId = R.id.btn_download_options;
            AppCompatButton downloadOptionsButton = (AppCompatButton) ViewBindings.findChildViewById(optionsView,
                    R.id.btn_download_options);
            if (downloadOptionsButton == null) {
                break bindViews;
            }
            missingId = R.id.cv_option_one;
            MaterialCardView optionOneCard = (MaterialCardView) ViewBindings.findChildViewById(optionsView,
                    R.id.cv_option_one);
            if (optionOneCard == null) {
                break bindViews;
            }
            missingId = R.id.cv_option_three;
            MaterialCardView optionThreeCard = (MaterialCardView) ViewBindings.findChildViewById(optionsView,
                    R.id.cv_option_three);
            if (optionThreeCard == null) {
                break bindViews;
            }
            missingId = R.id.cv_option_two;
            MaterialCardView optionTwoCard = (MaterialCardView) ViewBindings.findChildViewById(optionsView,
                    R.id.cv_option_two);
            if (optionTwoCard == null) {
                break bindViews;
            }
            missingId = R.id.layout_info;
            if ((LinearLayout) ViewBindings.findChildViewById(optionsView, R.id.layout_info) == null) {
                break bindViews;
            }
            missingId = R.id.rb_option_one;
            RadioButton optionOneRadio = (RadioButton) ViewBindings.findChildViewById(optionsView,
                    R.id.rb_option_one);
            if (optionOneRadio == null) {
                break bindViews;
            }
            missingId = R.id.rb_option_three;
            RadioButton optionThreeRadio = (RadioButton) ViewBindings.findChildViewById(optionsView,
                    R.id.rb_option_three);
            if (optionThreeRadio == null) {
                break bindViews;
            }
            missingId = R.id.rb_option_two;
            RadioButton optionTwoRadio = (RadioButton) ViewBindings.findChildViewById(optionsView,
                    R.id.rb_option_two);
            if (optionTwoRadio == null) {
                break bindViews;
            }
            missingId = R.id.tv_info_pago;
            if ((TextView) ViewBindings.findChildViewById(optionsView, R.id.tv_info_pago) == null) {
                break bindViews;
            }
            missingId = R.id.tv_option_one;
            TextView optionOneText = (TextView) ViewBindings.findChildViewById(optionsView, R.id.tv_option_one);
            if (optionOneText == null) {
                break bindViews;
            }
            missingId = R.id.tv_option_three;
            TextView optionThreeText = (TextView) ViewBindings.findChildViewById(optionsView, R.id.tv_option_three);
            if (optionThreeText == null) {
                break bindViews;
            }
            missingId = R.id.tv_option_two;
            TextView optionTwoText = (TextView) ViewBindings.findChildViewById(optionsView, R.id.tv_option_two);
            if (optionTwoText == null) {
                break bindViews;
            }
            CodiOptionsBinding optionsBinding = new CodiOptionsBinding((NestedScrollView) optionsView,
                    downloadOptionsButton, optionOneCard, optionThreeCard, optionTwoCard, optionOneRadio,
                    optionThreeRadio, optionTwoRadio, optionOneText, optionThreeText, optionTwoText);

            // The toolbar is a direct child of the root, so missingParent goes back to view before
            // this last lookup.
            missingParent = view;
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView == null) {
                break bindViews;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            binding = new CodiActivityBinding(rootView, contentBinding, rootView, optionsBinding, toolbarBinding, 1);

            // The screen is shown before the extras are read, so the visibility and text changes
            // below apply to views already on screen.
            setContentView(rootView);

            ((CodiContentBinding) binding.contentBinding).ivPaymentMethod.setImageResource(R.drawable.pm_codi);

            //Parametros del intent
            Bundle parametros = this.getIntent().getExtras();
            // Without extras every amount stays 0, and these checks are skipped, so all three
            // cards stay visible with their layout texts.
            if (parametros != null) {
                pagoSemanal = parametros.getInt("KeyPagoSemenal");
                pagoMensual = parametros.getInt("KeyPagoMensual");
                pagoRestante = parametros.getInt("KeyPagoRestante");
                pagoTotal = parametros.getInt("KeyPagoTotal");
                solicitud = parametros.getString("KeySolicitud");
                parametros.getString("KeyReferencia");

                // Option three can be hidden by two separate checks: here when pagoRestante is
                // outside 1..8000, and below when pagoTotal is 0 or over 8000. For example,
                // pagoRestante 9000 with pagoTotal 500 hides the card, although the else branch
                // below still fills in its label and amount.
                if (pagoRestante > 8000 || pagoRestante < 1) {
                    ((CodiOptionsBinding) binding.optionsBinding).cvOptionThree.setVisibility(View.GONE);
                }
                // Each option keeps its card only for a nonzero amount, and its label and amount
                // are set only in that case. For example, String.format("$%d", 350) gives "$350".
                if (pagoSemanal == 0) {
                    ((CodiOptionsBinding) binding.optionsBinding).cvOptionOne.setVisibility(View.GONE);
                } else {
                    ((CodiOptionsBinding) binding.optionsBinding).rbOptionOne.setText("Semanal");
                    ((CodiOptionsBinding) binding.optionsBinding).tvOptionOne.setText(String.format("$%d", pagoSemanal));
                }
                if (pagoMensual == 0) {
                    ((CodiOptionsBinding) binding.optionsBinding).cvOptionTwo.setVisibility(View.GONE);
                } else {
                    ((CodiOptionsBinding) binding.optionsBinding).rbOptionTwo.setText("Mensual");
                    ((CodiOptionsBinding) binding.optionsBinding).tvOptionTwo.setText(String.format("$%d", pagoMensual));
                }
                if (pagoTotal == 0 || pagoTotal > 8000) {
                    ((CodiOptionsBinding) binding.optionsBinding).cvOptionThree.setVisibility(View.GONE);
                } else {
                    ((CodiOptionsBinding) binding.optionsBinding).rbOptionThree.setText("Saldo restante");
                    ((CodiOptionsBinding) binding.optionsBinding).tvOptionThree.setText(String.format("$%d", pagoTotal));
                }
            }

            // Configurar Tema
            String urlNavbar = PreferencesHelper.getString(this, "urlNavbar");
            // Theming runs only when a navbar URL was saved. Then the toolbar logo comes from that
            // URL, the smile button is hidden, and the cards, buttons and card strokes take the
            // theme styling.
            if (urlNavbar != null) {

                ((ImageButton) ((ToolbarBinding) binding.toolbarBinding).smileButton).setVisibility(View.GONE);
                ImageHelper.loadImage(this, (ImageView) ((ToolbarBinding) binding.toolbarBinding).logoImage, urlNavbar);
                ThemeHelper.setupToolbar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar, this);
                ThemeHelper.styleCard((LinearLayout) binding.rootLayout);
                ThemeHelper.styleCard(((CodiContentBinding) binding.contentBinding).layoutInfo);

                // The white text colours are set after styleOutlineButton, so they are the last
                // values applied to the two buttons.
                ThemeHelper.styleOutlineButton(((CodiContentBinding) binding.contentBinding).downloadButton);
                ThemeHelper.styleOutlineButton(((CodiOptionsBinding) binding.optionsBinding).btnDownloadOptions);
                ((CodiContentBinding) binding.contentBinding).downloadButton.setTextColor(Color.parseColor("#FFFFFF"));
                ((CodiOptionsBinding) binding.optionsBinding).btnDownloadOptions.setTextColor(Color.parseColor("#FFFFFF"));
                ((CodiOptionsBinding) binding.optionsBinding).cvOptionOne.setStrokeColor(ThemeHelper.STROKE_COLOR);
                ((CodiOptionsBinding) binding.optionsBinding).cvOptionTwo.setStrokeColor(ThemeHelper.STROKE_COLOR);
                ((CodiOptionsBinding) binding.optionsBinding).cvOptionThree.setStrokeColor(ThemeHelper.STROKE_COLOR);
                ThemeHelper.styleCard((LinearLayout) binding.rootLayout);
            }
            // This runs whether or not theming ran. The root gets a rectangle filled and outlined
            // with gray_macropay, and setBackground replaces any background set before, including
            // by styleCard.
            View container = (LinearLayout) binding.rootLayout;
            int stroke = getResources().getColor(R.color.gray_macropay);
            // A colour int of 0 is fully transparent; in that case the root keeps its current
            // background.
            if (stroke != 0) {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.RECTANGLE);
                // The 1 px outline uses the same colour as the fill, so the edge matches the
                // background.
                background.setStroke(1, stroke);
                background.setColor(stroke);
                container.setBackground(background);
            }

            ((CodiContentBinding) binding.contentBinding).downloadButton.setOnClickListener(new ActivityClickRouter(this, 13));
            ((CodiOptionsBinding) binding.optionsBinding).btnDownloadOptions.setOnClickListener(new ClickHandler(6, this));
            ((CodiOptionsBinding) binding.optionsBinding).rbOptionOne.setOnClickListener(new ClickHandler2(7, this));
            ((CodiOptionsBinding) binding.optionsBinding).rbOptionTwo.setOnClickListener(new ClickRouter(6, this));
            // No click handler of the tree selects the third option (ActivityClickRouter#6 opens
            // SignActivity from TransferActivity), so it is done here as ClickHandler2#7 and
            // ClickRouter#6 do it for the first two.
            ((CodiOptionsBinding) binding.optionsBinding).rbOptionThree.setOnClickListener(v -> {
                // This mimics a radio group by hand. Clicking a RadioButton checks it, so this
                // code unchecks the other two and gives only the third card a 10 px stroke.
                // getSelectedAmount and requestToken then read that state through isChecked.
                CodiOptionsBinding options = (CodiOptionsBinding) binding.optionsBinding;
                options.rbOptionOne.setChecked(false);
                options.rbOptionTwo.setChecked(false);
                options.cvOptionOne.setStrokeWidth(0);
                options.cvOptionTwo.setStrokeWidth(0);
                options.cvOptionThree.setStrokeWidth(10);
            });
            return;
        }
        String resourceName = missingParent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the amount of the first checked radio, in the order one, two, three, and 0 when none
     * is checked. For example, with option two checked and pagoMensual 1200 it returns 1200.
     */
    public final int getSelectedAmount() {
        if (((CodiOptionsBinding) binding.optionsBinding).rbOptionOne.isChecked()) {
            return pagoSemanal;
        }
        if (((CodiOptionsBinding) binding.optionsBinding).rbOptionTwo.isChecked()) {
            return pagoMensual;
        }
        if (((CodiOptionsBinding) binding.optionsBinding).rbOptionThree.isChecked()) {
            return pagoTotal;
        }
        return 0;
    }

    /**
     * Sends a request only when at least one option radio is checked; otherwise it shows a long
     * toast asking for the amount and sends nothing. The request body is built from ET and PT, and
     * the call is enqueued asynchronously, so the result arrives in CodiTokenCallback, which holds
     * the activity.
     */
    public static void requestToken(CodiActivity CodiActivity) {
        boolean select = ((CodiOptionsBinding) CodiActivity.binding.optionsBinding).rbOptionOne.isChecked()
                || ((CodiOptionsBinding) CodiActivity.binding.optionsBinding).rbOptionTwo.isChecked()
                || ((CodiOptionsBinding) CodiActivity.binding.optionsBinding).rbOptionThree.isChecked();
        if (select) {
            Log.i("Codi", "GetToken");
            // A new MacropayApi proxy is created on every call, from the Retrofit instance that
            // InstanceRetrofit.getInstance() returns.
            MacropayApi api = InstanceRetrofit.getInstance().create(MacropayApi.class);
            Credentials credentials = new Credentials();
            credentials.email = ET();
            credentials.password = PT();
            api.postSessionToken(credentials).enqueue(new CodiTokenCallback(CodiActivity));
            return;
        }
        Toast.makeText(CodiActivity, "Seleccione el monto a pagar.", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the error modal from modal_error_codi and wires its close text. The layout must
     * contain tvCerrar; otherwise findViewById returns null and setOnClickListener fails with a
     * NullPointerException.
     */
    public static void showErrorDialog(CodiActivity ca) {
        Dialog dialog = AlertDialogs.createDialog(ca, R.layout.modal_error_codi, false);
        // Wrap-content sizing and a transparent window background leave the modal layout's own
        // shape as the only visible frame.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView TvCerrar = (TextView) dialog.findViewById(R.id.tvCerrar);
        TvCerrar.setOnClickListener(new ActivityClickRouter(dialog, 14));
    }

    /**
     * ET and PT are implemented in the native library loaded in the static block. They supply the
     * email and password fields of the request built by requestToken.
     */
    private static native String ET();

    private static native String PT();
}
