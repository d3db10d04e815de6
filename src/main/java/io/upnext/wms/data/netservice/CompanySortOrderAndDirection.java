/*
 * Pairs a company sort field with the direction held by SortDirection. Order.toString() yields the
 * API field name, so CREATED_AT prints as "created_at" when concatenated or formatted.
 */
package io.upnext.wms.data.netservice;

public class CompanySortOrderAndDirection extends SortDirection {

    public final Order order;

    public CompanySortOrderAndDirection(Order order, Direction direction) {
        super(direction);
        this.order = order;
    }

    public enum Order {
        ID("id"),
        NAME("name"),
        CREATED_AT("created_at");

        private String serializedName;

        Order(String serializedName) {
            this.serializedName = serializedName;
        }

        @Override
        public String toString() {
            return this.serializedName;
        }
    }
}
