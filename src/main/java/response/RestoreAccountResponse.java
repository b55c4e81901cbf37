package response;

import app.loan.PhoneContact;

/**
 * Respuesta de POST recuperar: {success, msg, datos: {telefono_celular}}.
 */
public class RestoreAccountResponse {
    public boolean success;
    public String msg;
    public PhoneContact datos;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public PhoneContact getDatos() {
        return datos;
    }
}
