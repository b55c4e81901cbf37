/*
 * Full-screen result dialog that the user cannot cancel. onCreateView inflates the result layout,
 * checks that every required child view exists, and builds the binding from the root and the two
 * constraint layouts. onViewCreated then depends on that binding. It wires the click on the linear
 * layout and reads the integer argument "null". A value of 200 logs success analytics; any other
 * value, or an exception, shows leftLayout and hides rightLayout, with failure analytics logged in
 * the non-exception case.
 */
package app.melrato;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import viewbinding.ViewLookup;

import app.ui.ActivityClickRouter;
import app.ui.binding.DualLayoutBinding;

import analytics.events.EventLogger;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;

public class MelratoResultDialog extends DialogFragment {
    public static final int INITIAL_STYLE = 0;

    /**
     * Set by onCreateView and read by onViewCreated to toggle leftLayout and rightLayout; it is
     * null until the view exists.
     */
    public DualLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Both the fragment flag and the live Dialog are made non-cancelable, so back presses and
        // outside touches cannot close the result screen. The dialog is null when none has been
        // created yet.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // If the fragment has no cached inflater, one is built with onGetLayoutInflater and a null
        // saved state.
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        // The view is inflated without attaching to container; the fragment attaches the returned
        // view itself.
        View view = layoutInflater.inflate(R.layout.fragment_melrato_result, container, false);
        // Every required child must exist; the last id checked is reported when one is missing.
        int id = R.id.constraintFailure;
        ConstraintLayout failureLayout = (ConstraintLayout) ViewLookup.findChildView(view, id);
        if (failureLayout != null) {
            id = R.id.constraintSuccess;
            ConstraintLayout successLayout = (ConstraintLayout) ViewLookup.findChildView(view, id);
            if (successLayout != null) {
                id = R.id.imgFailure;
                if ((ImageView) ViewLookup.findChildView(view, id) != null) {
                    id = R.id.imgSuccess;
                    if ((ImageView) ViewLookup.findChildView(view, id) != null) {
                        id = R.id.linearLayout;
                        if ((LinearLayout) ViewLookup.findChildView(view, id) != null) {
                            id = R.id.txtFailure;
                            if ((TextView) ViewLookup.findChildView(view, id) != null) {
                                id = R.id.txtSuccess;
                                if ((TextView) ViewLookup.findChildView(view, id) != null) {
                                    id = R.id.txtsubTitleFailure;
                                    if ((TextView) ViewLookup.findChildView(view, id) != null) {
                                        // The layout root must itself be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new DualLayoutBinding(root, failureLayout, successLayout);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. At that point id holds the failed id, so a missing
        // txtSuccess reports the resource name of R.id.txtSuccess.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Called when the view is created.
     *
     * @param view               - the created view
     * @param savedInstanceState - Bundle containing data from its previous state
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView already confirmed this view exists. Clicks are routed to
        // ActivityClickRouter with this fragment and the code 8.
        view.findViewById(R.id.linearLayout).setOnClickListener(new ActivityClickRouter(this, 8));
        try {
            // Only exactly 200 takes the success path, and a missing key reads as 0. If the
            // fragment has no arguments, requireArguments throws IllegalStateException, and the
            // catch below shows the failure layout.
            if (requireArguments().getInt("null") == 200) {
                // Success logs the amount and the request key and fires event 9. It then fills
                // params 15 and 16 marked success and fires event 8. Visibility is left as the
                // layout defines it.
                EventLogger.putParam(17, "quantity: " + MainApplication.instance.viewModelFactory.getPago_para_liquidar());
                EventLogger.putParam(22, MainApplication.instance.dependencyGraph.getCve_solicitud());
                EventLogger.logEvent(9);
                EventLogger.putParam(15, "cve_solicitud:" + MainApplication.instance.dependencyGraph.getCve_solicitud() + ", success");
                EventLogger.putParam(16, "cve_solicitud:" + MainApplication.instance.dependencyGraph.getCve_solicitud() + " quantity:" + MainApplication.instance.viewModelFactory.getPago_para_liquidar());
                EventLogger.logEvent(8);
            } else {
                // Failure fires event 8 first, marked failure, then event 10, which is the reverse
                // of the success order. Only then does it swap the visible layout.
                EventLogger.putParam(15, "cve_solicitud:" + MainApplication.instance.dependencyGraph.getCve_solicitud() + ", failure");
                EventLogger.putParam(16, "cve_solicitud:" + MainApplication.instance.dependencyGraph.getCve_solicitud() + " quantity:" + MainApplication.instance.viewModelFactory.getPago_para_liquidar());
                EventLogger.logEvent(8);
                EventLogger.putParam(17, "quantity: " + MainApplication.instance.viewModelFactory.getPago_para_liquidar());
                EventLogger.putParam(22, MainApplication.instance.dependencyGraph.getCve_solicitud());
                EventLogger.logEvent(10);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            // Any exception while reading the argument or logging gives the same layout state as a
            // failure, but without logging.
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Theme used by the dialog.
     *
     * @return the dialog theme style.
     */
    @Override
    public final int getTheme() {
        return R.style.DialogThemeFullScreen;
    }
}
