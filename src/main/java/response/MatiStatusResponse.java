package response;

/**
 * Reply of POST api/ConsultarSLMati: {respuesta: {status, mensaje}}, where status is "OK",
 * "reviewNeeded", "rejected" or still pending.
 */
public class MatiStatusResponse {
    public Respuesta respuesta;

    public Respuesta getRespuesta() {
        return respuesta;
    }

    public static class Respuesta {
        public String status;
        public String mensaje;

        public String getStatus() {
            return status;
        }

        public String getMensaje() {
            return mensaje;
        }
    }
}
