/*
 * Validable response that wraps the "interests" JSON array; its validate() rejects only a missing
 * or null list.
 */
package io.upnext.wms.data.model;

import com.google.gson.annotations.SerializedName;

import io.upnext.wms.data.core.Validable;
import io.upnext.wms.data.core.Validator;

import java.util.List;

public class InterestsResponse implements Validable {

    @SerializedName("interests")
    private List<Interest> interests;

    public InterestsResponse(List<Interest> interests) {
        this.interests = interests;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    @Override
    public void validate() throws ValidationException {
        // An empty list passes, and the individual Interest elements are not checked.
        Validator.notNull(interests, "interests");
    }

}
