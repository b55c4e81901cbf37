package response;

/**
 * Plain outcome of a request: {success, msg}.
 */
public class StatusResponse {
    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
