package response;

import java.util.List;

/**
 * Respuesta de catálogo: {success, data:[Asentamiento]}.
 */
public class AsentamientosResponse {
    public boolean success;
    public List<Asentamiento> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Asentamiento> getData() {
        return data;
    }
}
