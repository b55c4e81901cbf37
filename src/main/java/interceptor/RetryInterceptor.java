package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Repeats a request that failed with an I/O error or a 5xx status, up to maxRetries extra times.
 */
public final class RetryInterceptor implements Interceptor {
    private int maxRetries = 0;

    public RetryInterceptor maxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int attempt = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                if (response.code() < 500 || attempt >= maxRetries) {
                    return response;
                }
                response.close();
            } catch (IOException e) {
                if (attempt >= maxRetries) {
                    throw e;
                }
            }
            attempt++;
        }
    }
}
