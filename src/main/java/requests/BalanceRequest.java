package requests;

/**
 * Body of POST balance: the loan request (solicitud) and the account number.
 */
public final class BalanceRequest {
    public final String solicitud;
    public final long accountNumber;

    public BalanceRequest(String solicitud, long accountNumber) {
        this.solicitud = solicitud;
        this.accountNumber = accountNumber;
    }
}
