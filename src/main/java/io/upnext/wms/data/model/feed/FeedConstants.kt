/*
 * Groups fixed lowercase string values, some hyphenated, as compile-time constants that Kotlin
 * inlines at each use site.
 */
package io.upnext.wms.data.model.feed

object FeedConstants {
    /**
     * Same text as the Gson name of FeedCategoryType.EVENT.
     */
    const val EVENT = "event"
    const val BLOG = "blog"
    const val ANNOUNCEMENTS = "announcements"
    const val WORKSHOPS = "workshops"
    const val RADICANT_SERIES = "radicant-series"
    /**
     * The constant name and its value differ; use the value as written.
     */
    const val DARK_MATTER_SERIES = "darkmatter"
    const val TALKS = "talks"
    const val CLASSES = "classes"
    const val SPECIAL_EVENTS = "special-events"
    const val BLOG_POSTS = "blog-posts"
    const val MEMBER_STORIES = "member-stories"
    const val JOB_BOARD_POSTING = "job-board-posting"
    const val RESTAURANTS = "restaurants"
    const val PLACES = "places"
    const val NEARBY = "nearby"
}
