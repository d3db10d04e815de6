/*
 * Turns the raw error body of a WmsException into an ErrorResponse with Gson and pulls out its
 * message or error list. It returns null whenever the body, the parsed object or the needed field
 * is absent.
 */
package io.upnext.wms.data.netservice;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.upnext.wms.data.model.ErrorResponse;

import java.util.List;

public class ErrorParser {

    private final Gson gson;

    public ErrorParser(Gson gson) {
        this.gson = gson;
    }

    public List<String> getErrorsFromException(WmsException e) {
        ErrorResponse errorResponse = getErrorResponse(e);
        return getErrorsFromErrorResponse(errorResponse);
    }

    public List<String> getErrorsFromErrorResponse(ErrorResponse errorResponse) {
        if (errorResponse == null || errorResponse.getErrors() == null) return null;
        return errorResponse.getErrors().getEvent();
    }


    public String getMessageFromException(WmsException e) {
        ErrorResponse errorResponse = getErrorResponse(e);
        if (errorResponse == null || errorResponse.getMessage() == null) return null;
        return errorResponse.getMessage();
    }

    /**
     * Falls back to defaultMessage when the body is missing, cannot be parsed, or has no message.
     */
    public String getMessageFromException(WmsException e, String defaultMessage) {
        String message = getMessageFromException(e);
        return message == null ? defaultMessage : message;
    }

    public ErrorResponse getErrorResponse(WmsException e) {
        String rawBody = e.getRawErrorBody();
        if (rawBody != null) {
            try {
                return gson.fromJson(rawBody, ErrorResponse.class);
            } catch (JsonParseException ignored) {
                return null;
            }
        }
        return null;
    }
}
