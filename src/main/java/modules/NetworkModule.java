package modules;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Module that builds the Retrofit instances of the app: one base URL, the shared OkHttp client and
 * the shared converter factory.
 */
public final class NetworkModule {
    public static Retrofit provideRetrofit(String baseUrl, OkHttpClient client, Converter.Factory factory) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory)
                .client(client)
                .build();
        return dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    }
}
