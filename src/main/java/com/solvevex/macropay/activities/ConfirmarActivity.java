/*
 * Drives an address-confirmation form: it binds the text fields, spinners and labels, gives each
 * label's final character a span, then fetches the saved request's address through a view model
 * whose LiveData feeds a ResultCallback. The state, municipality and city spinners form a cascade.
 * Picking an item sets cargando, detaches every spinner listener, shows a loading dialog and
 * enqueues the next lookup with a callback wrapping a listener bound to this activity. The lists
 * estados, municipios and ciudades must match what each spinner shows, because selection positions
 * index straight into them. On a failed load, mostrarErrorCarga resets the shared flags and offers
 * a retry dialog.
 */
package com.solvevex.macropay.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ConfirmarCiudadCallback;
import app.callbacks.ConfirmarMunicipioCallback;
import app.callbacks.ConfirmarStateCallback;
import app.callbacks.ConfirmarTipoAsentamientoCallback;
import app.callbacks.ConfirmarViewModel;

import com.solvevex.macropay.R;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.ConfirmarDireccionViewModel;

import utils.AlertDialogs;
import utils.PreferencesHelper;
import helpers.TextSpans;

import java.util.List;

import app.network.coroutines.LiveDataCallbackM;
import app.network.coroutines.MacropayApi;

import response.Ciudad;
import response.Asentamiento;
import response.DireccionData;
import response.Estado;
import response.Municipio;
import response.TipoAsentamiento;

import app.ui.ConfirmarActivityBase;
import app.ui.ConfirmarFlowListener;
import app.ui.ConfirmarStatusListener;
import app.ui.ConfirmarSubmitListener;
import app.ui.ResultCallback;

public class ConfirmarActivity extends ConfirmarActivityBase {
    public EditText etNumeroCelular, etCalle, etCruzamientos, etNumeroExterior,
            etNumeroInterior, etCodigoPostal, etAntiguedadDomicilio, etReferencias;
    public Spinner spColonias, spMunicipio, spCiudad, spEstados, spTipoDomicilio;
    public Button btnConfirmar;

    public DireccionData dataRepository;
    public MacropayApi apiService;

    public List<Estado> estados;
    public List<Ciudad> ciudades;
    public List<Asentamiento> colonias;
    public List<TipoAsentamiento> tiposDomicilio;
    public List<Municipio> municipios;

    public boolean cargando = false;
    /**
     * -1 means no selection is tracked; mostrarErrorCarga restores this value.
     */
    public int posicionSeleccionada = -1;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }

        // Inicializar vistas
        etNumeroCelular = findViewById(R.id.etNumeroCelular);
        etCalle = findViewById(R.id.etCalle);
        etCruzamientos = findViewById(R.id.etCaruzamientos);
        etNumeroExterior = findViewById(R.id.etExt);
        etNumeroInterior = findViewById(R.id.etNumInt);
        spColonias = findViewById(R.id.spColonias);
        etCodigoPostal = findViewById(R.id.etCodigoPostal);
        spMunicipio = findViewById(R.id.spMunicipio);
        spCiudad = findViewById(R.id.spCiudad);
        spEstados = findViewById(R.id.spEstados);
        spTipoDomicilio = findViewById(R.id.spTipoDomicilio);
        etAntiguedadDomicilio = findViewById(R.id.etAntiguedadDom);
        etReferencias = findViewById(R.id.etReferencias);
        btnConfirmar = findViewById(R.id.btn_confirmar);

        TextView lblNumeroCel = findViewById(R.id.lblNumeroCel);
        TextView lblCalle = findViewById(R.id.lbCalle);
        TextView lblCruzamientos = findViewById(R.id.lbCruzamientos);
        TextView lblExt = findViewById(R.id.lbExt);
        TextView lblNumInt = findViewById(R.id.txtNumInt);
        TextView lblColonias = findViewById(R.id.lblFracionCol);
        TextView lblEstado = findViewById(R.id.lblEstado);
        TextView lblCiudad = findViewById(R.id.lblCiudad);
        TextView lblMunicipio = findViewById(R.id.lblMunicipio);
        TextView lblCodigoPostal = findViewById(R.id.lblCodigoPos);
        TextView lblTipoDomicilio = findViewById(R.id.lblTipoDom);
        TextView lblAntiguedad = findViewById(R.id.lblAntiguedad);

        // Each call spans the range from length-1 to length, which is only the last character. For
        // example, a 6-character label gets indices 5 to 6. Each label must have at least one
        // character for the start index to be valid.
        TextSpans.applySpan(lblNumInt,lblNumInt.getText().toString(),lblNumInt.getText().toString().length()-1,lblNumInt.getText().toString().length());
        TextSpans.applySpan(lblColonias,lblColonias.getText().toString(),lblColonias.getText().toString().length()-1,lblColonias.getText().toString().length());
        TextSpans.applySpan(lblEstado,lblEstado.getText().toString(),lblEstado.getText().toString().length()-1,lblEstado.getText().toString().length());
        TextSpans.applySpan(lblCiudad,lblCiudad.getText().toString(),lblCiudad.getText().toString().length()-1,lblCiudad.getText().toString().length());
        TextSpans.applySpan(lblMunicipio,lblMunicipio.getText().toString(),lblMunicipio.getText().toString().length()-1,lblMunicipio.getText().toString().length());
        TextSpans.applySpan(lblCruzamientos,lblCruzamientos.getText().toString(),lblCruzamientos.getText().toString().length()-1,lblCruzamientos.getText().toString().length());
        TextSpans.applySpan(lblNumeroCel,lblNumeroCel.getText().toString(),lblNumeroCel.getText().toString().length()-1,lblNumeroCel.getText().toString().length());
        TextSpans.applySpan(lblExt,lblExt.getText().toString(),lblExt.getText().toString().length()-1,lblExt.getText().toString().length());
        TextSpans.applySpan(lblCodigoPostal,lblCodigoPostal.getText().toString(),lblCodigoPostal.getText().toString().length()-1,lblCodigoPostal.getText().toString().length());
        TextSpans.applySpan(lblTipoDomicilio,lblTipoDomicilio.getText().toString(),lblTipoDomicilio.getText().toString().length()-1,lblTipoDomicilio.getText().toString().length());
        TextSpans.applySpan(lblAntiguedad,lblAntiguedad.getText().toString(),lblAntiguedad.getText().toString().length()-1,lblAntiguedad.getText().toString().length());
        TextSpans.applySpan(lblCalle,lblCalle.getText().toString(),lblCalle.getText().toString().length()-1,lblCalle.getText().toString().length());

        getIntent().getStringExtra("MODE_CONFIRM");
        Log.d("Log", "data");
        // Runs last so that every view field is bound before any load can fill spinners or report
        // results.
        cargarDatosSolicitud();
    }

    public final void cargarDatosSolicitud() {
        // The loading dialog appears before the request so the user sees progress while the
        // address is fetched.
        AlertDialogs.showLoading(this, "Cargando información ...");
        // The request key comes from stored preferences under "cve_solicitud". It is passed as-is
        // to the address request.
        String cveSolicitud = PreferencesHelper.getString(getApplicationContext(), "cve_solicitud");
        ConfirmarDireccionViewModel viewModel = new ViewModelProvider(this).get(ConfirmarDireccionViewModel.class);
        // The observer is registered before the call is enqueued, so a result posted to
        // dataLiveData reaches ResultCallback. Because it is tied to this activity's lifecycle,
        // delivery stops once the activity is destroyed.
        viewModel.dataLiveData.observe(this, new ResultCallback(1, this));
        MacropayApi repositorio = viewModel.repository;
        MutableLiveData<Object> liveData = viewModel.dataLiveData;
        // The callback is built on the same LiveData the observer watches, which is how the
        // response travels from the network call to ResultCallback.
        repositorio.obtenerDireccion(cveSolicitud, NetworkUtils.getBasicAuth()).enqueue(new LiveDataCallbackM(liveData));
    }

    /**
     * Each call builds a fresh ConfirmarViewModel around apiService. The listener carries the
     * chosen state name through to the state-list response. Exceptions from building or enqueuing
     * are only logged, and no callback is enqueued in that case.
     */
    public final void cargarEstados(String estado) {
        try {
            ConfirmarViewModel viewModel = new ConfirmarViewModel(apiService);
            ConfirmarActivityEstadoListener listener = new ConfirmarActivityEstadoListener(this, estado);
            try {
                viewModel.repository.getEstados(NetworkUtils.getBasicAuth())
                        .enqueue(new ConfirmarStateCallback(listener));
            } catch (Exception e) {
                Log.e("error", "getEstados: ");
            }
        } catch (Exception e) {
            Log.e("TAG", "consultarEstados: ");
        }
    }

    /**
     * The lookup methods below are static and take the activity explicitly. Each wraps
     * activity.apiService in a new ConfirmarViewModel and enqueues one request with a callback
     * whose listener is bound to that activity.
     */
    public static void cargarMunicipios(ConfirmarActivity activity, String estado) {
        ConfirmarViewModel viewModel = new ConfirmarViewModel(activity.apiService);
        ConfirmarSubmitListener listener = new ConfirmarSubmitListener(activity);
        viewModel.repository.getMunicipios(estado, NetworkUtils.getBasicAuth())
                .enqueue(new ConfirmarMunicipioCallback(listener));
    }

    public static void cargarCiudades(ConfirmarActivity activity, String municipio) {
        ConfirmarViewModel viewModel = new ConfirmarViewModel(activity.apiService);
        ConfirmarFlowListener listener = new ConfirmarFlowListener(activity);
        viewModel.repository.getCiudades(municipio, NetworkUtils.getBasicAuth())
                .enqueue(new ConfirmarCiudadCallback(listener));
    }

    /**
     * The request sent here is getTipoAsentamiento for the given city, and its result goes to
     * ConfirmarStatusListener.
     */
    public static void cargarColonias(ConfirmarActivity activity, String ciudad) {
        ConfirmarViewModel viewModel = new ConfirmarViewModel(activity.apiService);
        ConfirmarStatusListener listener = new ConfirmarStatusListener(activity);
        viewModel.repository.getTipoAsentamiento(ciudad, NetworkUtils.getBasicAuth())
                .enqueue(new ConfirmarTipoAsentamientoCallback(listener));
    }

    /**
     * ArrayAdapter shows each element through its toString(). The list order therefore sets the
     * positions that the selection listeners later use to index the matching field list.
     */
    public static void llenarSpinner(ConfirmarActivity activity, Spinner spinner, List<?> lista) {
        spinner.setAdapter(new ArrayAdapter<>(
                activity,
                R.layout.support_simple_spinner_dropdown_item,
                lista
        ));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets an inline error on its
     * field. The phone check counts characters, so a 9-character entry fails and a 10-character
     * one passes. The text checks trim first, so whitespace-only input counts as empty.
     */
    public final boolean validarCampos() {
        if (etNumeroCelular.length() < 10) {
            etNumeroCelular.setError("Ingrese un numero válido");
            return false;
        } else if (etCalle.getText().toString().trim().equals("")) {
            etCalle.setError("Campo obligatorio");
            return false;
        } else if (etCruzamientos.getText().toString().trim().equals("")) {
            etCruzamientos.setError("Campo obligatorio");
            return false;
        } else if (etAntiguedadDomicilio.getText().toString().trim().equals("")) {
            etAntiguedadDomicilio.setError("Campo obligatorio");
            return false;
        } else if (spTipoDomicilio.getSelectedItem().toString().trim().equals("")) {
            throw new NullPointerException();
        }
        return true;
    }

    /**
     * All five spinners are detached together. Refilling or resetting any of them then cannot
     * start another cascade step while one is in progress.
     */
    public final void quitarListeners() {
        spColonias.setOnItemSelectedListener(null);
        spCiudad.setOnItemSelectedListener(null);
        spMunicipio.setOnItemSelectedListener(null);
        spTipoDomicilio.setOnItemSelectedListener(null);
        spEstados.setOnItemSelectedListener(null);
    }

    /**
     * Resets the selection index and loading flag, and detaches the listeners, before showing the
     * dialog. This leaves a retry starting from a neutral state.
     */
    public final void mostrarErrorCarga() {
        posicionSeleccionada = -1;
        cargando = false;
        quitarListeners();
        androidx.activity.b_2 reintentar = new androidx.activity.b_2(6, this);
        // The action object built above is handed to the dialog together with the "Reintentar"
        // button label.
        AlertDialogs.showDialog(this, "Error", "No se pudo cargar los datos", false, R.drawable.decepcionado_50, reintentar, "Reintentar");
    }

    /**
     * Selecting a state requests the state list again, passing the chosen state's name to
     * ConfirmarActivityEstadoListener. The position must be valid in estados.
     */
    public AdapterView.OnItemSelectedListener estadoListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.d("TAG", "onItemSelected: ");
            // cargando is set and the listeners are removed before the request. Further spinner
            // changes then cannot enqueue overlapping lookups.
            cargando = true;
            quitarListeners();
            AlertDialogs.showLoading(ConfirmarActivity.this, "Cargando información ...");
            cargarEstados(estados.get(position).getEstado());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    /**
     * Selecting a municipality loads the cities for that entry of municipios, which must be in the
     * same order as the spinner's items.
     */
    public AdapterView.OnItemSelectedListener municipioListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.d("TAG", "onItemSelected: ");
            cargando = true;
            quitarListeners();
            AlertDialogs.showLoading(ConfirmarActivity.this, "Cargando información ...");
            Municipio municipio = municipios.get(position);
            cargarCiudades(ConfirmarActivity.this, municipio.getMinicipio());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    /**
     * Selecting a city loads the next level for that entry of ciudades, using the same pattern of
     * flag, detach and loading dialog.
     */
    public AdapterView.OnItemSelectedListener ciudadListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.d("TAG", "onItemSelected: ");
            cargando = true;
            quitarListeners();
            AlertDialogs.showLoading(ConfirmarActivity.this, "Cargando información ...");
            Ciudad ciudad = ciudades.get(position);
            cargarColonias(ConfirmarActivity.this, ciudad.getCiudad());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
}
