package response;

/**
 * Municipio de un estado (GET municipios/{estado}); el servicio escribe la clave "minicipio". toString() da el nombre, que es lo que muestra el spinner.
 */
public class Municipio {
    public String minicipio;

    public String getMinicipio() {
        return minicipio;
    }

    @Override
    public String toString() {
        return minicipio;
    }
}
