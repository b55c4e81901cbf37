/*
 * Loads a web game into a WebView and reports that the game was opened. onCreate takes the game
 * caption and URL from the arguments JuegosFragment passes. onCreateView enables JavaScript,
 * installs PlayWebViewClient, loads the URL, then posts a GameUserProfile through the view model's
 * repository and watches the result with TrackGameResultObserver. onDestroyView stops and destroys
 * the WebView.
 */
package home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentBinding;
import utils.PreferencesHelper;
import app.model.GameUserProfile;
import app.network.coroutines.LiveDataCallbackNullable;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.JuegosViewModel;

/**
 * Fragmento que despliega juegos web dentro de un webview.
 */
public class PlayJuegoFragment extends ComponentFragmentBase {
    public FragmentBinding binding;
    public JuegosViewModel viewModel;
    public String clientId;
    public String url;
    public String fragmentTag = "PlayJuegoFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comprobar si el fragmento se crea con argumentos.
        if (getArguments() != null) {
            clientId =getArguments().getString("clienteId");
            url= getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_juego, container, false);
        WebView webView = (WebView) ag.d_2.b0(view, R.id.webview);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new FragmentBinding((FrameLayout) view, webView, 15);
        FrameLayout root = (FrameLayout) binding.root;
        ((MainActivity) getActivity()).currentFragmentTag = "PlayJuegoFragment";
        String url = this.url;
        ((WebView) binding.child).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.child).setWebViewClient(new PlayWebViewClient(this));
        ((WebView) binding.child).loadUrl(url);

        // The tracking call runs after loadUrl, so a failure here (no connection, missing config,
        // request setup) is only logged and the game still loads.
        try{
            String sl = PreferencesHelper.getString(requireContext(), "cve_solicitud");

            GameUserProfile profile = new GameUserProfile();
            profile.setGame_name(clientId);
            // The user name is the company name from the app config; a null appConfig throws here
            // and is caught below.
            profile.setUser_name(MainApplication.instance.appConfig.config.nombre_empresa);
            profile.setSl(sl);

            viewModel = new ViewModelProvider(this).get(JuegosViewModel.class);
            // Observers registered with the fragment itself as owner are dropped; the new one is
            // bound to the view lifecycle.
            viewModel.loadingLiveData.removeObservers(this);
            viewModel.loadingLiveData.observe(getViewLifecycleOwner(),new TrackGameResultObserver());

            //Ejecutar request
            NetworkUtils.checkConnection();
            // The callback gets loadingLiveData, the same LiveData that TrackGameResultObserver is
            // observing.
            viewModel.repository.postEntity(Constants.getPlatformKey(), profile)
                    .enqueue(new LiveDataCallbackNullable(viewModel.loadingLiveData));

        }catch (Exception ex){
            String e = ex.getMessage();
            // Exceptions without a message are dropped without any log line.
            if (e != null) {
                Log.d("EXCEPTION TRACK",e);
            }
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(fragmentTag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(fragmentTag, "onDestroyView");
        // Teardown errors are caught and logged with an empty message, so an Exception here does
        // not propagate out of onDestroyView.
        try{
            ((WebView) binding.child).stopLoading();
            ((WebView) binding.child).setWebChromeClient(null);
            ((WebView) binding.child).setWebViewClient(null);
            ((WebView) binding.child).destroy();
        }catch (Exception e){
            Log.d(fragmentTag, "");
        }

    }
}
