/*
 * Contract for objects that check their own state, reporting a failure through a checked
 * ValidationException that carries a message.
 */
package io.upnext.wms.data.core;

public interface Validable {

    void validate() throws ValidationException;

    class ValidationException extends Exception {

        public ValidationException(String message) {
            super(message);
        }

    }

}
