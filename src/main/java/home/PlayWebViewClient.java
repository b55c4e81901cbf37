package home;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

/*
Cliente web para la página de los juegos
 */
public final class PlayWebViewClient extends WebViewClient {
    /**
     * Used to show the error toast and to leave the game screen.
     */
    public final PlayJuegoFragment fragment;

    public PlayWebViewClient(PlayJuegoFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Método que se invoca cuando se detecta un error durante la carga del recurso principal.
     * Se utiliza para mostrar notificación de error al cargar juegos.
     */
    @Override
    public final void onReceivedError(@Nullable WebView view, int errorCode, @Nullable String description, @Nullable String failingUrl) {
        // A failed load shows a toast and then calls onBackPressed, so the user is taken off the
        // game screen.
        Toast.makeText(fragment.getActivity(), "Error al cargar la página solicitada. " + description, Toast.LENGTH_LONG).show();
        fragment.requireActivity().onBackPressed();
    }

    /**
     * Método que se invoca cuando se detecta un error durante la carga de un recurso.
     * Se utiliza para mostrar notificación de error al cargar juegos.
     */
    @Override
    public final void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        String description = "";
        // getDescription exists only from API 23 (M). Earlier releases show the message with an
        // empty description.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            description = error.getDescription().toString();

        }

        // Only a failure of the page itself closes the game screen.
        if (request != null && !request.isForMainFrame()) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "Error al cargar la página solicitada. " + description, Toast.LENGTH_LONG).show();
        fragment.requireActivity().onBackPressed();
    }
}
