package sim.response;

/**
 * Reply of POST confirmar_sms (PhoneService.confirmSms): whether the SMS code confirmed the new
 * number, and the server's message. MainViewModel.pendingResult carries it to SendSmsActivity.
 */
public class ConfirmarSmsResponse {
    public boolean success;
    public String message;

    public ConfirmarSmsResponse() {
    }
}
