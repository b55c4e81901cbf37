package response;

import java.util.List;

import app.loan.DispersionType;

/**
 * Respuesta de GET medios/{medio}/{idEmpresa}: {success, medios:[DispersionType]}.
 */
public class MediosResponse {
    public boolean success;
    public List<DispersionType> medios;

    public boolean isSuccess() {
        return success;
    }

    public List<DispersionType> getMedios() {
        return medios;
    }
}
