/*
 * Builds the Retrofit client for authenticated calls, adding authorization and client-version
 * headers to the OkHttp setup from RetrofitProvider. getInstance() builds the client once and
 * keeps it in a static field, so all instances share one client. A static override provider, if
 * set before that first call, supplies the client instead.
 */
package io.upnext.wms.data.netservice;

import android.content.Context;

import com.google.gson.Gson;

import io.upnext.wms.R;
import io.upnext.wms.data.model.AuthToken;
import io.upnext.wms.data.storage.TokenStorage;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AuthenticatedRetrofitProvider extends RetrofitProvider {

    public static Provider<Retrofit> override;
    private static Retrofit instance;

    private final Context context;
    private final TokenStorage tokenStorage;

    @Inject
    public AuthenticatedRetrofitProvider(Context context,
                                         DataServiceConfig config,
                                         TokenStorage tokenStorage,
                                         Gson gson) {
        super(config, gson);
        this.tokenStorage = tokenStorage;
        this.context = context;
    }

    public Retrofit getInstance() {
        if (instance == null) {
            if (override != null) {
                instance = override.get();
            } else {
                // The base URL comes from the wms.backend.url system property, falling back to a
                // fixed host, with the API path string resource appended.
                String baseUrl = System.getProperty("wms.backend.url", "https://api.backend.example") + context.getString(R.string.backend_api_path);
                instance = new Retrofit.Builder()
                        .client(createOkHttpClient())
                        .baseUrl(baseUrl)
                        .addConverterFactory(createGsonConverterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();

            }
        }
        return instance;
    }

    private OkHttpClient createOkHttpClient() {
        // Interceptors run in the order they are added. The language and logging interceptors from
        // the base builder therefore see the request before the Authorization and version headers
        // are attached.
        return getOkHttpBuilder()
                .addInterceptor(createAuthorizationInterceptor())
                .addInterceptor(createVersionInterceptor())
                .readTimeout(config.getHttpReadTimeoutSeconds(), TimeUnit.SECONDS)
                .connectTimeout(config.getHttpConnectTimeoutSeconds(), TimeUnit.SECONDS)
                .build();
    }

    private Interceptor createAuthorizationInterceptor() {
        return chain -> {
            // Reads the token on every request, so a token saved after the client was built is
            // used without rebuilding it. With no token, the header is sent with an empty value.
            AuthToken token = tokenStorage.getToken();
            String authHeaderValue = token != null ? token.getAuthHeaderValue() : "";
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", authHeaderValue)
                    .build();
            return chain.proceed(request);
        };
    }

    private Interceptor createVersionInterceptor() {
        return chain -> {
            // Formats two fixed constants with "%s.%d", giving "4.1.202". Locale.US keeps the
            // digits ASCII whatever the device locale.
            String appVersion = String.format(Locale.US, "%s.%d", "4.1", 202);

            Request request = chain.request().newBuilder()
                    .addHeader("X-SPACEOS-CLIENT-VERSION", appVersion)
                    .build();

            return chain.proceed(request);
        };
    }

}
