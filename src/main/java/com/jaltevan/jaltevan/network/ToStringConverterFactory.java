/*
 * Plugs into Retrofit so that String responses come back as the raw body text and JsonObject
 * request bodies go out as JSON. For any other type both methods return null, which tells Retrofit
 * to try the next converter factory.
 */
package com.jaltevan.jaltevan.network;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response bodies as raw Strings; JsonObject request bodies as JSON text.
 */
public class ToStringConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This compares by identity with String.class only, so any other response type falls
        // through to null.
        if (type == String.class) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole body into memory at once. It decodes with the
                    // charset from the Content-Type, or UTF-8 if none is given.
                    return value.string();
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == JsonObject.class) {
            return new Converter<JsonObject, RequestBody>() {
                @Override
                public RequestBody convert(JsonObject value) throws IOException {
                    // JsonObject.toString() gives compact JSON, sent with the UTF-8 JSON media
                    // type declared above.
                    return RequestBody.create(JSON, value.toString());
                }
            };
        }
        return null;
    }
}
