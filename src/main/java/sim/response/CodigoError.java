package sim.response;

/**
 * Posted to MainViewModel.pendingResult when confirmar_sms fails (EnviarCodigoCoroutine): not a
 * success and no server message, so the confirmation screen shows its own failure text.
 */
public final class CodigoError extends ConfirmarSmsResponse {
    public CodigoError() {
        this.success = false;
        this.message = null;
    }
}
