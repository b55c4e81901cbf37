package app.common;

/**
 * Status fields that the legacy backend adds to a response body (LoanOrder, LoanDetails): success
 * tells whether the request was served, msg carries the server's message. Gson fills both from the
 * JSON keys of the same names; BalanceDaoImpl stores them with the balance row.
 */
public class BaseResponse {
    public boolean success;

    public String msg;
}
