/*
 * Body for a password-reset request, carrying only the email that Gson writes under the key email.
 */
package io.upnext.wms.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RemindPasswordRequest {

    @SerializedName("email") private String email;

    public RemindPasswordRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
