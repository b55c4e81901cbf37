package response;

import java.util.List;

/**
 * Respuesta de catálogo: {success, data:[TipoAsentamiento]}.
 */
public class TipoAsentamientoResponse {
    public boolean success;
    public List<TipoAsentamiento> data;

    public boolean isSuccess() {
        return success;
    }

    public List<TipoAsentamiento> getData() {
        return data;
    }
}
