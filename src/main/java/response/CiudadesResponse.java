package response;

import java.util.List;

/**
 * Respuesta de catálogo: {success, data:[Ciudad]}.
 */
public class CiudadesResponse {
    public boolean success;
    public List<Ciudad> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Ciudad> getData() {
        return data;
    }
}
