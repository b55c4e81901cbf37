/*
 * Holds a correo and a fecha for a request whose peticion and nombre_evento are fixed final
 * strings; correo and fecha have getters and setters.
 */
package app.model;

public final class VerificationRequest {

    private String correo;
    private String fecha;

    /**
     * These two constants have no accessors and cannot change after construction.
     */
    private final String peticion = "ConsultaInfoSlMati";
    private final String nombre_evento = "verification_completed";

    /**
     * fecha starts at a fixed string until setFecha replaces it.
     */
    public VerificationRequest() {
        fecha = "20211022";
    }

    public String getCorreo() {
        return correo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
