package response;

import java.util.List;

/**
 * Respuesta de catálogo: {success, data:[Municipio]}.
 */
public class MunicipiosResponse {
    public boolean success;
    public List<Municipio> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Municipio> getData() {
        return data;
    }
}
