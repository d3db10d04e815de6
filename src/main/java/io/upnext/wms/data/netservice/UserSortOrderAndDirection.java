/*
 * Pairs a sort field with the direction held by SortDirection; each Order constant carries the
 * lowercase snake_case name it becomes as text.
 */
package io.upnext.wms.data.netservice;

public class UserSortOrderAndDirection extends SortDirection {

    public final Order order;

    public UserSortOrderAndDirection(Order order, Direction direction) {
        super(direction);
        this.order = order;
    }

    public enum Order {
        ID("id"),
        NAME("name"),
        POSITION("position"),
        COMPANY_NAME("company_name"),
        CREATED_AT("created_at");

        private String serializedName;

        Order(String serializedName) {
            this.serializedName = serializedName;
        }

        /**
         * Returns the wire name, so CREATED_AT becomes "created_at" wherever the constant is
         * turned into a string.
         */
        @Override
        public String toString() {
            return serializedName;
        }
    }
}
