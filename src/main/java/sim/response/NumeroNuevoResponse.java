package sim.response;

/**
 * Reply of POST numero_nuevo (PhoneService.newNumber): whether the number-change attempts reached
 * their limit, and the server's message. Read from MainViewModel.numeroResult by ResultObserver 3.
 */
public class NumeroNuevoResponse {
    public boolean limitReached;
    /** Whether the number was accepted and the SMS sent (read by ResultCallback 0). */
    public boolean success;
    public String message;

    public NumeroNuevoResponse() {
    }
}
