/*
 * Static checks that throw a ValidationException naming the offending field; for example,
 * notNull(null, "interests") throws with the message "interests can't be null".
 */
package io.upnext.wms.data.core;

public final class Validator {

    private Validator() {
    }

    public static void notNull(Object object, String name) throws Validable.ValidationException {
        if (object == null) {
            throw new Validable.ValidationException(name + " can't be null");
        }
    }

    public static void notNullAndNotEmpty(String object, String name) throws Validable.ValidationException {
        // Checking for null first keeps isEmpty() from throwing a NullPointerException;
        // whitespace-only strings still pass.
        notNull(object, name);

        if (object.isEmpty()) {
            throw new Validable.ValidationException(name + " can't be empty string");
        }
    }

}
