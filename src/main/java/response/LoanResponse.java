package response;

import app.loan.LoanDetails;

/**
 * Reply of the loan-offer request: {success, msg, datosPrestamo}, datosPrestamo being the offered
 * loan that RequestLoanActivity shows (ResultObserver 2).
 */
public class LoanResponse {
    public boolean success;
    public String msg;
    public LoanDetails datosPrestamo;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public LoanDetails getDatosPrestamo() {
        return datosPrestamo;
    }
}
