package response;

/**
 * Reply of the request-code post: {status, msg}; status 200 means the code was sent.
 */
public class SendRequestCodeResponse {
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
