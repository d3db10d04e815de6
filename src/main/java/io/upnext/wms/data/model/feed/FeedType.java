/*
 * Classifies feed items by a type/subtype string pair and gives each kind a label string resource
 * plus background and text colour resources. from() resolves a pair in two passes: first an exact
 * match, then the type with no subtype, and otherwise UNRECOGNIZED. isEvent() groups every
 * constant whose type is "event".
 */
package io.upnext.wms.data.model.feed;

import io.upnext.wms.R;
import io.upnext.wms.util.CollectionUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum FeedType {
    EVENT("event", null, R.string.home_event, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_WORKSHOP("event", "workshops", R.string.home_event_workshop, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_RADICANT_SERIES("event", "radicant-series", R.string.home_event_radicant_series, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_DARK_MATTER_SERIES("event", "darkmatter", R.string.home_event_darkmatter, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_TALKS("event", "talks", R.string.home_event, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_CLASS("event", "classes", R.string.home_event, R.color.feed_item_background_event, R.color.color_text_primary_light),
    EVENT_SPECIAL_EVENT("event", "special-events", R.string.home_event, R.color.feed_item_background_event, R.color.color_text_primary_light),

    BLOG("blog", null, R.string.home_blog, R.color.feed_item_background_blog, R.color.color_text_primary),
    BLOG_POST("blog", "blog-posts", R.string.home_blog, R.color.feed_item_background_blog, R.color.color_text_primary),
    BLOG_MEMBER_STORIES("blog", "member-stories", R.string.home_blog_member_stories, R.color.feed_item_background_member_stories, R.color.color_text_primary),
    BLOG_ANNOUNCEMENTS("blog", "announcements", R.string.home_blog_announcements, R.color.feed_item_background_announcement, R.color.color_text_primary),
    BLOG_RESTAURANTS("blog", "restaurants", R.string.home_blog_restaurants, R.color.feed_item_background_blog, R.color.color_text_primary),
    BLOG_PLACES("blog", "places", R.string.home_blog_places, R.color.feed_item_background_blog, R.color.color_text_primary),
    BLOG_NEARBY("blog", "nearby", R.string.home_blog_nearby, R.color.feed_item_background_blog, R.color.color_text_primary),

    JOB_OFFER("job-board-posting", null, R.string.home_job_offer, R.color.feed_item_background_job_offer, R.color.color_text_primary),

    /**
     * Catch-all for pairs with no match. Its type and subtype are both null, so from(null, null)
     * matches it directly. It borrows the event background, but isEvent() is false for it.
     */
    UNRECOGNIZED(null, null, R.string.home_unrecognized, R.color.feed_item_background_event, R.color.color_text_primary_light);

    private final String type;
    private final String subtype;

    /**
     * name, backgroundColor and textColor hold Android resource ids, not literal text or colour
     * values.
     */
    private final int name;
    private final int backgroundColor;
    private final int textColor;

    public int getName() {
        return name;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    FeedType(String type, String subtype, int name, int backgroundColor, int textColor) {
        this.type = type;
        this.subtype = subtype;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * Every (type, subtype) pair is distinct, so at most one constant matches in each pass. Trace:
     * ("event", "workshops") hits EVENT_WORKSHOP. ("event", "webinars") misses, and the second
     * pass with subtype null yields EVENT. ("forum", null) misses both passes and stays
     * UNRECOGNIZED.
     */
    public static FeedType from(String type, String subtype) {
        List<FeedType> values = Arrays.asList(values());
        FeedType result = CollectionUtils.findOrDefault(values, t -> t.equals(type, subtype), UNRECOGNIZED);

        // unknown subtype falls back to the plain type
        if (result == UNRECOGNIZED) {
            result = CollectionUtils.findOrDefault(values, t -> t.equals(type, null), UNRECOGNIZED);
        }

        return result;
    }

    /**
     * Private overload taking two strings, not an override of Object.equals. Objects.equals lets a
     * null field match a null argument.
     */
    private boolean equals(String type, String subtype) {
        return Objects.equals(this.type, type) && Objects.equals(this.subtype, subtype);
    }

    /**
     * True for all seven EVENT constants, including the subtyped ones, because only the type is
     * checked.
     */
    public boolean isEvent() {
        return Objects.equals(this.type, "event");
    }
}
