package app.ui;

import com.solvevex.macropay.activities.RequestLoanActivity;

/**
 * Injection contract for RequestLoanActivity; the activity component implements it and
 * RequestLoanCallback calls it once a context is available.
 */
public interface RequestLoanActivity_GeneratedInjector {
    void injectRequestLoanActivity(RequestLoanActivity activity);
}
