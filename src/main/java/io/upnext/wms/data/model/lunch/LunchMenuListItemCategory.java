/*
 * Row of kind CATEGORY holding a display name and the id that getCategoryId() returns. Because the
 * kind is fixed in the constructor, isCategoryOrHeader() on it is always true.
 */
package io.upnext.wms.data.model.lunch;

@Deprecated
public class LunchMenuListItemCategory extends LunchMenuListItem {
    private final String name;
    private final long categoryId;

    public LunchMenuListItemCategory(String name, long categoryId) {
        super(LunchMenuListItemType.CATEGORY);
        this.name = name;
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getCategoryId() {
        return categoryId;
    }
}
