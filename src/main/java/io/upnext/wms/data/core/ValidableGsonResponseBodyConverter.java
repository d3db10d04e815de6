/*
 * Retrofit converter that parses a response body with a Gson TypeAdapter and, when the parsed
 * object implements Validable, runs validate() before returning it.
 */
package io.upnext.wms.data.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ValidableGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ValidableGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(body.charStream());
        try {
            T result = adapter.read(jsonReader);

            if (result instanceof Validable) {
                try {
                    ((Validable)result).validate();
                } catch (Validable.ValidationException e) {
                    // Wrapping the error in IOException fits the signature of convert, so an
                    // invalid payload reaches the Retrofit caller as a conversion failure.
                    throw new IOException(e);
                }
            }

            return result;
        } finally {
            // The finally block closes the body on success, on a parse error and on a validation
            // error alike.
            body.close();
        }
    }
}
