/*
 * Abstract list row tagged with an integer kind from LunchMenuListItemType. isCategoryOrHeader()
 * is true only for CATEGORY, and subclasses supply getCategoryId().
 */
package io.upnext.wms.data.model.lunch;

@Deprecated
public abstract class LunchMenuListItem {

    private int type;

    public LunchMenuListItem(int type) {
        this.type = type;
    }

    public boolean isCategoryOrHeader() {
        return type == LunchMenuListItemType.CATEGORY;
    }

    public int getType() {
        return type;
    }

    public abstract long getCategoryId();
}
