package response;

/**
 * Ciudad de un municipio (GET ciudades/{municipio}). toString() da el nombre, que es lo que muestra el spinner.
 */
public class Ciudad {
    public String ciudad;

    public String getCiudad() {
        return ciudad;
    }

    @Override
    public String toString() {
        return ciudad;
    }
}
