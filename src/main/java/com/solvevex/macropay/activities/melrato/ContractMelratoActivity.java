/*
 * Shows a contract text that the user must scroll to the end before agreeing. onCreate inflates
 * the layout and looks up each child view, throwing if any is absent. It starts the agree button
 * disabled and registers this activity for touch and scroll events on the contract's scroll view.
 * Each scroll event measures how far the visible bottom is from the end of the content, and the
 * button is enabled once that distance reaches zero.
 */
package com.solvevex.macropay.activities.melrato;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.melrato.ContractBaseActivity;

import com.solvevex.macropay.R;

import databinding.ActivityContractDomiciliacionBinding;

import listeners.ActionClickListener;
import app.ui.ClickHandler2;

public class ContractMelratoActivity extends ContractBaseActivity implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {
    public ActivityContractDomiciliacionBinding binding;

    /**
     * Target distance in onScrollChanged: the agree button unlocks when the remaining scroll
     * equals this value.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setShowWhenLocked exists only from API 27, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_contract_melrato, null, false);
        // Look up each required child view, remembering which id was being looked up
        int missingId = R.id.btnAgree;
        AppCompatButton btnAgree = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAgree);
        if (btnAgree != null) {
            missingId = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.scrollContract;
                ScrollView scrollContract = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollContract);
                if (scrollContract != null) {
                    missingId = R.id.txtBody;
                    TextView txtBody = (TextView) ViewBindings.findChildViewById(view, R.id.txtBody);
                    if (txtBody != null) {
                        missingId = R.id.txtTitle;
                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                        if (txtTitle != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new ActivityContractDomiciliacionBinding(root, btnAgree, btnCancel, scrollContract, txtBody, txtTitle, 1);

                            setContentView(root);

                            // The agree button stays disabled until the contract is scrolled to the end
                            ((AppCompatButton) binding.btnAgree).setEnabled(false);

                            ((ScrollView) binding.scrollContract).setOnTouchListener(this);
                            ((ScrollView) binding.scrollContract).getViewTreeObserver().addOnScrollChangedListener(this);

                            ((TextView) binding.btnCancel).setOnClickListener(new ClickHandler2(5, this));
                            ((AppCompatButton) binding.btnAgree).setOnClickListener(new ActionClickListener(this, 5));
                            // Returning here is the only way to avoid the exception below; any
                            // null lookup drops through to it.
                            return;
                        }
                    }
                }
            }
        }
        // The message includes the full resource name of the first id that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the scroll view still handles it and
        // scrolls normally.
        return false;
    }

    @Override
    public final void onScrollChanged() {
        // The bottom edge of the scroll view's last child marks the end of the scrollable content.
        int scrollViewHeight = ((ScrollView) binding.scrollContract).getChildAt(((ScrollView) binding.scrollContract).getChildCount() - 1).getBottom();
        // Bottom of the visible window, measured in content coordinates.
        int scrollH = (((ScrollView) binding.scrollContract).getHeight() + ((ScrollView) binding.scrollContract).getScrollY());
        int diff = (scrollViewHeight - scrollH);

        Log.d("Contrac","Log externo top... "+ diff);
        // Example: content bottom 2000, view height 800 and scrollY 1200 give diff 0, which
        // enables the button. Only an exact zero counts, and nothing here disables the button
        // again after that.
        if(diff==DEFAULT_VALUE){
            Log.d("Contrac","Log interno... "+diff);
            ((AppCompatButton) binding.btnAgree).setBackgroundResource(R.drawable.shape_backgraound_btn_melrato);
            ((AppCompatButton) binding.btnAgree).setEnabled(true);
        }
    }
}
