package response;

/**
 * Plain outcome of a request: {success, msg}, and a numeric status (200 = done) where the service
 * sends one.
 */
public class StatusResponse {
    public boolean success;
    public String msg;
    public int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
