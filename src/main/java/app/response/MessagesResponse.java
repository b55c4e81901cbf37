package app.response;

import java.util.List;

import app.loan.ErrorMessage;

/**
 * Reply carrying the pre-approval messages: {mensajes: [{mensaje, mensaje_mpf}]}. ObserverDispatch 1
 * shows the first one in PreauthFragment.
 */
public class MessagesResponse {
    public List<ErrorMessage> mensajes;

    public List<ErrorMessage> getMensajes() {
        return mensajes;
    }
}
