package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Stand-in for Jetpack Navigation's NavHostFragment (navigation-fragment, not served): the fragment
 * of a FragmentContainerView whose app:navGraph names the graph; it shows the graph's destinations
 * in its own container and handles Back while its NavController can go back (app:defaultNavHost).
 */
public class NavHostFragment extends Fragment {
    private int graphId;
    private NavController navController;

    /** Reads app:navGraph from the layout that holds this fragment. */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("navGraph") || name.endsWith(":navGraph")) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext(), getChildFragmentManager(), getId());
        requireActivity().getOnBackPressedDispatcher().addCallback(this, navControllerBackCallback());
        if (savedInstanceState != null) {
            graphId = savedInstanceState.getInt("graphId");
            Bundle state = savedInstanceState.getBundle("navController");
            if (state != null) {
                navController.restoreState(graphId, state);
            }
        } else if (graphId != 0) {
            getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
            navController.setGraph(graphId, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("graphId", graphId);
        if (navController.mGraph != null) {
            outState.putBundle("navController", navController.saveState());
        }
    }

    private androidx.activity.OnBackPressedCallback navControllerBackCallback() {
        return new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!navController.popBackStack()) {
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        if (view.getParent() instanceof View && ((View) view.getParent()).getId() == getId()) {
            Navigation.setViewNavController((View) view.getParent(), navController);
        }
    }

    public final NavController getNavController() {
        return navController;
    }
}
