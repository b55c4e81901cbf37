package response;

import java.util.List;

import app.loan.Sucursal;

/**
 * Respuesta de GET sucursales/{id}: {success, sucursales: [{lat, lng, store, ...}]}.
 */
public class SucursalesResponse {
    public boolean success;
    public List<Sucursal> sucursales;

    public boolean isSuccess() {
        return success;
    }

    public List<Sucursal> getSucursales() {
        return sucursales;
    }
}
