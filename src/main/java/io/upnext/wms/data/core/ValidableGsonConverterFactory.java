/*
 * Supplies Retrofit's body converters from one shared Gson. For each declared type it looks up a
 * Gson TypeAdapter. Response bodies are handed with that adapter to
 * ValidableGsonResponseBodyConverter. Request bodies are serialized by a private converter into an
 * in-memory UTF-8 JSON buffer. Instances come only from create(), since the constructor is
 * private.
 */
package io.upnext.wms.data.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter factory for Retrofit. Responses go through ValidableGsonResponseBodyConverter, so a
 * parsed Validable is checked before the call succeeds; request bodies are written as JSON with the
 * same Gson instance.
 */
public final class ValidableGsonConverterFactory extends Converter.Factory {

    /**
     * Tags every request body as UTF-8 JSON, the same charset the OutputStreamWriter in
     * RequestBodyConverter encodes with.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private ValidableGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ValidableGsonConverterFactory create(Gson gson) {
        // Fails at setup instead of on the first converted call.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ValidableGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // This never returns null, so Retrofit uses this factory for every response type and never
        // reaches converter factories added after it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ValidableGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Also returns a converter for every parameter type, so later factories are never
        // consulted for request bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    private static final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        @SuppressWarnings("unchecked")
        RequestBodyConverter(Gson gson, TypeAdapter<?> adapter) {
            this.gson = gson;
            // The cast holds because the adapter came from gson.getAdapter for this same type.
            this.adapter = (TypeAdapter<T>) adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the JsonWriter and OutputStreamWriter into the buffer; reading it
            // before this could give an incomplete body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
