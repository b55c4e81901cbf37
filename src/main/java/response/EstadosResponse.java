package response;

import java.util.List;

/**
 * Respuesta de catálogo: {success, data:[Estado]}.
 */
public class EstadosResponse {
    public boolean success;
    public List<Estado> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Estado> getData() {
        return data;
    }
}
