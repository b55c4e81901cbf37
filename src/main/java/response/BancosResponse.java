package response;

import java.util.List;

import app.loan.BankInfo;

/**
 * Respuesta de GET obtener_bancos: {success, bancos:[BankInfo]}.
 */
public class BancosResponse {
    public boolean success;
    public List<BankInfo> bancos;

    public boolean isSuccess() {
        return success;
    }

    public List<BankInfo> getBancos() {
        return bancos;
    }
}
