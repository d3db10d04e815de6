/*
 * Supplies the OkHttp builder and Gson converter shared by Retrofit clients. Subclasses add their
 * own interceptors and timeouts to the builder.
 */
package io.upnext.wms.data.netservice;

import com.google.gson.Gson;

import io.upnext.wms.data.core.ValidableGsonConverterFactory;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitProvider {

    private final Gson gson;
    final protected DataServiceConfig config;

    public RetrofitProvider(DataServiceConfig config, Gson gson) {
        this.config = config;
        this.gson = gson;
    }

    /**
     * Returns a new builder on each call, with the language interceptor first and logging second.
     */
    protected OkHttpClient.Builder getOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .addInterceptor(createLanguageInterceptor())
                .addInterceptor(createLoggingInterceptor());
    }

    protected Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor record nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    protected Interceptor createLanguageInterceptor() {
        return chain -> {
            // Locale.getDefault() is read on each request, so a changed device language applies
            // without rebuilding the client.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Accept-Language", Locale.getDefault().getLanguage())
                    .build());
        };
    }

    protected ValidableGsonConverterFactory createGsonConverterFactory() {
        return ValidableGsonConverterFactory.create(this.gson);
    }
}
