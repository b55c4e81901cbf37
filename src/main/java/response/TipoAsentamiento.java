package response;

/**
 * Tipo de asentamiento de una ciudad (GET tipo_asentamiento/{ciudad}). toString() da el nombre, que es lo que muestra el spinner.
 */
public class TipoAsentamiento {
    public String asentamiento;

    public String getAsentamiento() {
        return asentamiento;
    }

    @Override
    public String toString() {
        return asentamiento;
    }
}
