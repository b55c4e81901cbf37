package response;

/**
 * Reply to the postal-code check of the address confirmation: {success, msg}.
 */
public class ConfirmarDireccionResponse extends StatusResponse {
}
