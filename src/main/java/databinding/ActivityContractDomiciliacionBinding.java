package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_contract_melrato (the direct-debit contract): agree and cancel buttons, the
 * scroll view that holds the contract, its body and its title. The last constructor argument is
 * the layout variant and is only kept.
 */
public final class ActivityContractDomiciliacionBinding {
    public final ConstraintLayout rootView;
    public final View btnAgree;
    public final View btnCancel;
    public final View scrollContract;
    public final View txtBody;
    public final View txtTitle;
    public final int variant;

    public ActivityContractDomiciliacionBinding(ConstraintLayout rootView, View btnAgree,
            View btnCancel, View scrollContract, View txtBody, View txtTitle, int variant) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.scrollContract = scrollContract;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
        this.variant = variant;
    }
}
