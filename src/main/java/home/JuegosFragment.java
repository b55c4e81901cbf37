/*
 * Shows a grid of games and opens the tapped one in PlayJuegoFragment. onCreateView inflates the
 * layout, wraps the grid in a FragmentBinding and may launch the data update pop-up.
 * onActivityCreated then adjusts the host MainActivity's buttons, attaches a GameAdapter over the
 * juegos list, registers a TicketsObserver on the view model's games LiveData and asks
 * GameRepository to load games into that same LiveData. The click listener looks up juegos by grid
 * position, so the adapter and that lookup work from the same list.
 */
package home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentBinding;
import app.games.GameRepository;
import app.loan.ImageCard;
import app.loan.LoanOrder;
import app.navigation.FragmentNavigator;
import app.payments.GameAdapter;
import session.AppSessionRepository;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.JuegosViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JuegosFragment extends HiltFragmentBase {
    public FragmentBinding binding;
    /**
     * Handed to GameAdapter and indexed by onItemClick with the grid position, so both read this
     * one list.
     */
    public List<ImageCard> juegos = new ArrayList<>();
    public JuegosViewModel viewModel;
    public String fragmentTag = "JuegosFragment";
    public MainActivity activity;
    public GameAdapter adapter;
    /**
     * Read in onCreateView, so injection must be complete before the view is created.
     */
    @Inject
    public AppSessionRepository session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_juegos, container, false);
        GridView gridView = (GridView) ag.d_2.b0(view, R.id.grdJuegos);
        // If ag.d_2.b0 returns no grid for R.id.grdJuegos, view creation fails at once with the
        // resource name in the message instead of building a binding without a child.
        if (gridView == null) {
            String resourceName = view.getResources().getResourceName(R.id.grdJuegos);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new FragmentBinding((FrameLayout) view, gridView, 14);
        FrameLayout root = (FrameLayout) binding.root;
        LoanOrder appConfig= MainApplication.instance.appConfig;
        if (appConfig!=null){
            // The pop-up opens only when the config is loaded, fg_contactado is 0 and there is no
            // session; with a null appConfig nothing is shown. The static isDataComplete flag is
            // set before the activity is started.
            if (appConfig.fg_contactado==0&&!session.hasSession()){
                PopUpDataUpdateActivity.isDataComplete = true;
                PopUpDataUpdateActivity.start(requireActivity());
            }
        }
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        viewModel  = new ViewModelProvider(this).get(JuegosViewModel.class);
         activity = (MainActivity) getActivity();
        boolean multyCompany =  MainApplication.instance.isMultiCompany();
        // Single-company builds hide the play button and the welcome view and put ic_macro_dog on
        // the floating button; multi-company builds hide that button and show fabImagePaguitos
        // instead.
        if(!multyCompany){
            activity.binding.btnJuegaAqui.setVisibility(View.GONE);
            ((ConstraintLayout) activity.binding.welcomeView).setVisibility(View.GONE);
            activity.binding.fabImage.setImageResource(R.drawable.ic_macro_dog);
        }else{
            activity.binding.fabImage.setVisibility(View.GONE);
            activity.binding.fabImagePaguitos.setVisibility(View.VISIBLE);
        }


        Log.d(fragmentTag, "onActivityCreated - 1 -");
        // The context is cast to Hilt's FragmentContextWrapper, so this only works while the
        // fragment's context is the Hilt-wrapped one.
        adapter = new GameAdapter((ViewComponentManager.FragmentContextWrapper) this.getContext(), juegos);
        ((GridView) binding.child).setAdapter(adapter);

        activity.currentFragmentTag = "JuegosFragment";
            ((GridView) binding.child).setOnItemClickListener(onItemClickListener);


        // Observar cambios en los juegos
        Log.d(viewModel.tag, "getJuegosLiveData()");
        // Bound to the view lifecycle, so game updates stop reaching the observer once the view is
        // destroyed.
        viewModel.gamesLiveData.observe(getViewLifecycleOwner(), new TicketsObserver(this));
        //Cargar todos los juegos
        Log.d(viewModel.tag, "JuegosViewModel() - loadJuegos");
        // If checkConnection throws, loadGames is skipped and the failure is only logged; the grid
        // keeps whatever it already shows.
        try {
            NetworkUtils.checkConnection();
            GameRepository.loadGames(viewModel.gamesLiveData);
        } catch (Exception e) {
            Log.d(viewModel.tag, ".[loadTickets] --> ERROR: " + e.getMessage());
        }
        Log.d(fragmentTag, "onActivityCreated - 2 -");
    }

    /**
     * Created during instance initialization, so it already exists when onActivityCreated attaches
     * it to the grid.
     */
    public AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Log.d(fragmentTag, "onItemClick [" + position + "]");

            // position comes from the grid and must be a valid index into juegos, the list the
            // adapter was given.
            ImageCard juego = juegos.get(position);
            MainActivity activity = JuegosFragment.this.activity;
            String caption = juego.getCaption();
            String url = juego.getUrl();
            Log.d(activity.logTag, "tagFrg: PlayJuegoFragment");
            // Abrir el juego seleccionado
            Fragment gameFragment = new PlayJuegoFragment();
            Bundle args = new Bundle();
            // "clienteId" and "url" are the keys PlayJuegoFragment.onCreate reads; the card
            // caption travels as "clienteId" and later becomes the tracked game name.
            args.putString("clienteId", caption);
            args.putString("url", url);
            gameFragment.setArguments(args);
            FragmentNavigator.navigateTo(gameFragment, "PlayJuegoFragment");
            activity.fragmentIndex = 3;
        }
    };
}
