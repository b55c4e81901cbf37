package response;

/**
 * Reply of the bank-account and game-tracking posts: {code, status, content}, where content is a
 * JSON text that the caller parses.
 */
public class ApiResponse {
    public int code;
    public int status;
    public String content;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
