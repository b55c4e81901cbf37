package response;

/**
 * Estado de la república tal como lo devuelve GET estados. toString() da el nombre, que es lo que muestra el spinner.
 */
public class Estado {
    public String estado;

    public String getEstado() {
        return estado;
    }

    @Override
    public String toString() {
        return estado;
    }
}
