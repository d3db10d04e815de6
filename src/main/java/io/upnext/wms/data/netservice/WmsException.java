/*
 * Turns any network failure into one unchecked type that callers can inspect. from() returns an
 * existing WmsException as is. It turns a Retrofit HttpException into one that records the status
 * code, its type and the error body text. Anything else is wrapped as UNKNOWN, with httpCode left
 * at 0 and no body.
 */
package io.upnext.wms.data.netservice;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class WmsException extends RuntimeException {

    public static boolean isUnauthorized(Throwable e) {
        return from(e).isUnauthorized();
    }

    /**
     * Returning an existing WmsException unchanged means repeated calls to from() never nest
     * wrappers.
     */
    public static WmsException from(Throwable throwable) {
        if (throwable instanceof WmsException) {
            return (WmsException) throwable;
        }

        if (throwable instanceof HttpException) {
            return new WmsException((HttpException) throwable);
        }

        return new WmsException(throwable);
    }

    private int httpCode;
    private Type type;
    private String rawErrorBody;

    private WmsException(HttpException httpException) {
        super(httpException);

        this.httpCode = httpException.response().code();
        this.type = Type.fromHttpCode(this.httpCode);

        final ResponseBody errorBody = httpException.response().errorBody();
        if (errorBody != null) {
            try {
                // string() reads the whole body and closes it, so this field is the only place its
                // text remains; if reading fails the field stays null.
                this.rawErrorBody = errorBody.string();
            } catch (IOException e) {
                e.printStackTrace();
            }


        }
    }

    private WmsException(Throwable throwable) {
        super(throwable);
        this.type = Type.UNKNOWN;
    }

    public boolean isUnauthorized() {
        return type == Type.UNAUTHORIZED;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getRawErrorBody() {
        return rawErrorBody;
    }

    public enum Type {
        BUSINESS,
        UNAUTHORIZED,
        UNKNOWN;

        /**
         * Only 401 maps to UNAUTHORIZED; any other code, for example 404 or 500, counts as
         * BUSINESS.
         */
        static Type fromHttpCode(int httpCode) {
            switch (httpCode) {
                case 401:
                    return UNAUTHORIZED;
                default:
                    return BUSINESS;
            }
        }
    }
}
