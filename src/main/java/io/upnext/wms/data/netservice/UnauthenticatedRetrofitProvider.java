/*
 * Supplies one Retrofit client for backend calls made without a login, shared by every instance
 * through a static field. The first call to getInstance either takes the client from the static
 * override provider or builds a new one. A built client's base URL joins a system property, or a
 * built-in default, with an app string resource. Its OkHttp client passes each request through an
 * interceptor that adds the client version header, and it uses Gson converters and RxJava 2 call
 * adapters.
 */
package io.upnext.wms.data.netservice;

import android.content.Context;

import com.google.gson.Gson;

import io.upnext.wms.R;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UnauthenticatedRetrofitProvider extends RetrofitProvider {

    public static final String SPACEOS_CLIENT_VERSION_HEADER = "X-SPACEOS-CLIENT-VERSION";

    /**
     * Read only when the shared client is first built; setting it after getInstance has run has no
     * effect.
     */
    public static Provider<Retrofit> override;

    private static Retrofit instance;

    private final Context context;

    @Inject
    public UnauthenticatedRetrofitProvider(Context context, DataServiceConfig config, Gson gson) {
        super(config, gson);

        this.context = context;
    }

    public Retrofit getInstance() {
        if (instance == null) {
            if (override != null) {
                instance = override.get();
            } else {
                // Retrofit rejects a base URL whose path does not end in '/', so the joined URL
                // must end with one.
                final String apiBaseUrl = System.getProperty("wms.backend.url", "https://demo1.backend.example")
                        + context.getString(R.string.backend_api_path);

                instance = new Retrofit.Builder()
                        .client(createOkHttpClient())
                        .baseUrl(apiBaseUrl)
                        .addConverterFactory(createGsonConverterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }
        }

        return instance;
    }

    private OkHttpClient createOkHttpClient() {
        return getOkHttpBuilder()
                .addInterceptor(createVersionInterceptor())
                .build();
    }

    private Interceptor createVersionInterceptor() {
        return chain -> {
            // Formats as "4.1.202"; a fixed locale keeps the digits for %d in ASCII in all
            // locales.
            final String version = String.format(Locale.ROOT, "%s.%d", "4.1", 202);
            final Request newRequest = chain.request().newBuilder()
                    .addHeader(SPACEOS_CLIENT_VERSION_HEADER, version)
                    .build();
            return chain.proceed(newRequest);
        };
    }
}
