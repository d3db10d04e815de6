/*
 * Contract for persisting, reading and erasing one AuthToken.
 */
package io.upnext.wms.data.storage;

import io.upnext.wms.data.model.AuthToken;

public interface TokenStorage {

    void saveToken(AuthToken token);

    void clear();

    AuthToken getToken();
}
