package response;

/**
 * Asentamiento (colonia) de una ciudad (GET asentamientos/{ciudad}). toString() da el nombre, que es lo que muestra el spinner.
 */
public class Asentamiento {
    public String asentamiento;

    public String getAsentamiento() {
        return asentamiento;
    }

    @Override
    public String toString() {
        return asentamiento;
    }
}
