/*
 * Classifies a failed password change by comparing the error message from the inherited extractor
 * with three known server texts. Each public check is a thin wrapper over one comparison.
 */
package io.upnext.wms.data.netservice.user;

import com.google.gson.Gson;

import io.upnext.wms.data.netservice.ErrorParser;
import io.upnext.wms.data.netservice.WmsException;

import javax.inject.Inject;

public class PasswordChangeErrorParser extends ErrorParser {

    private static final String INVALID_CURRENT_PASSWORD = "Password invalid";
    private static final String PASSWORDS_DONT_MATCH = "Password and password confirmation doesn't match";
    private static final String PASSWORD_TOO_SHORT = "Validation failed: Password is too short (minimum is 8 characters)";

    @Inject
    public PasswordChangeErrorParser(Gson gson) {
        super(gson);
    }

    public boolean isCurrentPasswordInvalid(WmsException exception) {
        return isErrorPresent(exception, INVALID_CURRENT_PASSWORD);
    }

    public boolean passwordsDontMatch(WmsException exception) {
        return isErrorPresent(exception, PASSWORDS_DONT_MATCH);
    }

    public boolean isPasswordTooShort(WmsException exception) {
        return isErrorPresent(exception, PASSWORD_TOO_SHORT);
    }

    /**
     * Compares the whole message, ignoring case: "password invalid" matches, but "Password
     * invalid." or a longer message that merely contains the text does not. A null message always
     * yields false.
     */
    private boolean isErrorPresent(WmsException exception, String errorCode) {
        final String message = getMessageFromException(exception);

        return message != null
                && errorCode.equalsIgnoreCase(message);
    }

}
