/*
 * Opens the address from the "enlace" extra in a WebView with JavaScript and DOM storage enabled,
 * and shows a loading dialog until the page finishes. TimeoutWebViewClient posts a delayed task
 * when created, cancels it when a page finishes or fails, and finishes the activity after a load
 * error. A "urlNavbar" preference swaps the default toolbar view for a logo loaded from that
 * address. Two click handlers open the phone dialer and a WhatsApp chat.
 */
package com.solvevex.macropay.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.i_2;
import androidx.appcompat.widget.Toolbar;

import com.solvevex.macropay.R;

import androidx.appcompat.app.AppCompatActivity;

import utils.ImageLoader;
import helpers.AlertDialogs;
import utils.PreferencesHelper;
import app.helpers.ThemeHelper;

public class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public String url;
    public WebView webView;
    /**
     * Kept so onDestroy can cancel the client's pending timeout task.
     */
    private TimeoutWebViewClient timeoutWebViewClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }

        setContentView(R.layout.activity_web_view);

        Bundle data = getIntent().getExtras();

        if (data != null) {
            url = data.getString("enlace");
        }

        webView = (WebView) findViewById(R.id.webview);

        // The client dismisses this dialog on finish or error, and onDestroy covers the remaining
        // case.
        AlertDialogs.showLoading(this, "Cargando");

        // The client posts its timeout task in its constructor, so the countdown starts here,
        // before loadUrl.
        TimeoutWebViewClient timeoutWebViewClient = new TimeoutWebViewClient();
        this.timeoutWebViewClient = timeoutWebViewClient;
        webView.setWebViewClient(timeoutWebViewClient);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(url);

        String urlNavBar = PreferencesHelper.getString(WebViewActivity.this, "urlNavbar");

        if (urlNavBar != null) {
            findViewById(R.id.toolbar_smile).setVisibility(View.GONE);
            Toolbar toolbar = findViewById(R.id.toolbar);
            ImageView img = findViewById(R.id.logo_toolbar);

            ImageLoader.load(this, img,urlNavBar);
            ThemeHelper.setupToolbar(toolbar, this);
        }
    }

    /**
     * Click en el boton que abre el marcador telefonico
     * @param view vista pulsada
     */
    public void onClickCallPhone(View view){
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "8000000000"));
        startActivity(intent);
    }

    /**
     * Click en boton que abre whatsapp de atencion al cliente
     * @param view vista pulsada
     */
    public void onClickWhatsApp(View view) {
        String phoneNumberWithCountryCode = "5500000000";
        String countryCode = "52";
        String message = "hola";
        try {
            // The link joins the country code and the local number. setPackage limits handling to
            // WhatsApp.
            String url = "https://api.whatsapp.com/send?phone=" + String.format("%s%s", countryCode, phoneNumberWithCountryCode) + "&text=" + message;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            // When no activity can handle the intent, a toast is shown instead. The catch shows
            // the same message for any other failure.
            if (intent.resolveActivity(getPackageManager()) == null) {
                Toast.makeText(this, "WhatsApp no instalado", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "WhatsApp no instalado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cliente de la url que se carga, se usa para monitorear si ya terminó de cargar
     */
    public final class TimeoutWebViewClient extends WebViewClient {
        public Handler handler;
        public i_2 timeoutRunnable;
        public boolean pageFinished = false;
        public boolean errorOccurred = false;
        /**
         * The constructor delays timeoutRunnable by timeoutSeconds * 1000, that is 60000 ms.
         */
        public int timeoutSeconds = 60;

        public TimeoutWebViewClient() {
            handler = new Handler();
            pageFinished = false;
            timeoutRunnable = new i_2(9, this);
            handler.postDelayed(timeoutRunnable, timeoutSeconds * 1000);
        }

        /**
         * Cuando la pagina ya terminó de cargar cerramos el dialog de cargando del usuario
         */
        @Override
        public final void onPageFinished(WebView view, String url) {
            // Any finished page cancels the timeout. After an error the activity closes instead of
            // revealing the page.
            handler.removeCallbacks(timeoutRunnable);
            if (errorOccurred) {
                finish();
            } else {
                pageFinished = true;
                if (!isFinishing()) {
                    AlertDialogs.dismissLoading();
                }
            }
        }


        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A page that starts after an error, such as a redirect, also closes the activity.
            if (errorOccurred) {
                finish();
            }
        }


        /**
         * cuando existe un error en la carga de la url cerramos el dialog de cargando del usuario y terminamos la actividad
         */
        @Override
        public final void onReceivedError(final WebView view, int errorCode, final String description, final String failingUrl) {
            if (!isFinishing()) {
                AlertDialogs.dismissLoading();
            }
            handler.removeCallbacks(timeoutRunnable);
            // This flag lets the later onPageStarted and onPageFinished callbacks close the
            // activity too.
            errorOccurred = true;
            finish();
        }
    }

    /**
     * Cerramos el dialog de cargando del usuario
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout task so it cannot run after the activity is destroyed.
        timeoutWebViewClient.handler.removeCallbacks(timeoutWebViewClient.timeoutRunnable);
        if (!isFinishing()) {
            AlertDialogs.dismissLoading();
        }
    }
}
