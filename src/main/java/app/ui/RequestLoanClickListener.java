package app.ui;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class RequestLoanClickListener implements View.OnClickListener {
    /**
     * Clicks with this listener take no action.
     */
    @Override
    public void onClick(View view) {
    }
}
