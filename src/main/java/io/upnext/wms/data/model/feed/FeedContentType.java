/*
 * Maps feed content-type names to constants, converts back through toString, and groups them into
 * textual and gallery kinds.
 */
package io.upnext.wms.data.model.feed;

public enum FeedContentType {
    TEXT("text"),
    QUOTE("pullquote"),
    GALLERY("gallery"),
    SLIDESHOW("slideshow");

    private String serializedName;

    FeedContentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    /**
     * Returns null rather than throwing for an unknown or null name: "pullquote" gives QUOTE,
     * while "quote" gives null.
     */
    public static FeedContentType safeValueOf(String value) {
        for (FeedContentType valueType : values()) {
            if (valueType.serializedName.equals(value)) {
                return valueType;
            }
        }

        return null;
    }

    public boolean isTextual() {
        return (this == TEXT || this == QUOTE );
    }

    public boolean isGallery() {
        return (this == GALLERY || this == SLIDESHOW );
    }
}
