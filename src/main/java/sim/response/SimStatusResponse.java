package sim.response;

/**
 * Reply of POST actualizar_sim_status (PhoneService.updateSimStatus).
 */
public class SimStatusResponse {
    public boolean success;
    public String message;

    public SimStatusResponse() {
    }
}
