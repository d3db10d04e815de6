/*
 * Implemented by views that can reload their shown content on request.
 */
package io.upnext.wms.util.view;

public interface RefreshableView {
    void refresh();
}
