package io.upnext.wms.data.netservice;

/**
 * Base of the community sort settings: the direction of the order, sent as "order_direction".
 */
public class SortDirection {

    /**
     * Public and final, so a sort setting's direction is fixed once built; reversing the order
     * needs a new instance.
     */
    public final Direction direction;

    public SortDirection(Direction direction) {
        this.direction = direction;
    }

    public enum Direction {
        ASC("asc"),
        DESC("desc");

        private String serializedName;

        Direction(String serializedName) {
            this.serializedName = serializedName;
        }

        /**
         * Returns the API value, so passing a Direction as a query value sends "asc" or "desc".
         */
        @Override
        public String toString() {
            return serializedName;
        }
    }
}
