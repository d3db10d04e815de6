/*
 * Integer row-kind codes passed to the LunchMenuListItem constructor.
 */
package io.upnext.wms.data.model.lunch;

@Deprecated
public interface LunchMenuListItemType {
    int CATEGORY = 0;
    int ITEM = 1;
    int SUB_ITEM = 2;
}
