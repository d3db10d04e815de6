/*
 * Contract for reading, saving and clearing one cached UserProfile.
 */
package io.upnext.wms.data.storage;

import io.upnext.wms.data.model.profile.user.UserProfile;

public interface CurrentUserCache {

    UserProfile getUser();

    void saveUser(UserProfile user);

    void clear();
}
