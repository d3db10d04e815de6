/*
 * Shows the details of one feed item passed in through the intent: a header image and title, a
 * publish date for news, and a list of detail rows filled by a presenter. onCreate reads the item,
 * builds the adapter, sets up the toolbar, app bar and list, then attaches the presenter and asks
 * it to load details. The presenter answers through showLoader, hideLoader, showFeedDetails,
 * showFetchError and the two RSVP success methods. The lateinit item and adapter are set in
 * onCreate before anything reads them, and a clicked RSVP row's position travels to the presenter
 * and back so that row is refreshed.
 */
package io.upnext.wms.ui.feed

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import dagger.android.AndroidInjection

import io.upnext.wms.R
import io.upnext.wms.data.model.feed.FeedCategoryType
import io.upnext.wms.data.model.feed.NewsFeedDetailsItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsMainEventHeaderItem
import io.upnext.wms.data.model.feed.NewsFeedDetailsRsvpItem
import io.upnext.wms.data.model.feed.NewsFeedItem
import io.upnext.wms.extension.setTranslucentStatusBar
import io.upnext.wms.ui.core.BaseActivity

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import kotlinx.android.synthetic.main.activity_news_feed_details.*

class NewsFeedDetailsActivity : BaseActivity(), NewsFeedDetailsUI {

    companion object {
        /**
         * Intent extra key whose value must be a Parcelable NewsFeedItem, because
         * initializeNewsFeedItem casts it without a check.
         */
        const val NEWS_FEED_ITEM_KEY = "news_feed_item_key"
    }

    @Inject
    lateinit var presenter: NewsFeedDetailsPresenter
    private lateinit var adapter: NewsFeedDetailsAdapter
    private lateinit var newsFeedItem: NewsFeedItem

    // Handed to the adapter and run on each RSVP click, so it reads newsFeedItem only after
    // onCreate has set it.
    private val rsvpItemClickListener = { rsvpItem: NewsFeedDetailsRsvpItem, position: Int ->
        presenter.attendeesClicked(newsFeedItem.id, rsvpItem, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is set before any later step uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_feed_details)

        setTranslucentStatusBar()

        // Read first because the toolbar, adapter data and initializeAppBar all use the item, and
        // initializeAppBar reads the field rather than a parameter.
        newsFeedItem = initializeNewsFeedItem(intent)
        adapter = NewsFeedDetailsAdapter(rsvpItemClickListener)

        initializeToolbar(toolbar, newsFeedItem)
        initializeAppBar()
        initializeRecyclerView(recyclerView)
        initializeData(adapter, newsFeedItem)

        // Posted so it runs after the first layout pass, when appBar.height holds a measured value
        // instead of zero.
        appBar.post {
            setupAppBarLayoutWithStatusBar()
        }

        // The presenter is attached before the fetch so it has a view to call back with loader,
        // data or error.
        presenter.attach(this)
        presenter.getNewsFeedItemDetails(newsFeedItem)

        analytics.logScreenEntryEvent("NewsFeedDetails", newsFeedItem.id.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into views of a destroyed activity.
        presenter.detach()
    }

    private fun initializeToolbar(toolbar: Toolbar, newsFeedItem: NewsFeedItem) {
        toolbar.title = newsFeedItem.title
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        toolbarTitle.text = newsFeedItem.title
    }

    private fun setupAppBarLayoutWithStatusBar() {
        // A 300 px app bar with a 24 px status bar becomes 276 px; this runs once, from the posted
        // block in onCreate.
        val height = appBar.height - getStatusBarHeight()
        (appBar.layoutParams as CoordinatorLayout.LayoutParams).height = height
        appBar.requestLayout()
    }

    private fun initializeNewsFeedItem(intent: Intent): NewsFeedItem {
        // A missing extra or one of another type makes this cast throw, which ends onCreate.
        return intent.getParcelableExtra<Parcelable>(NEWS_FEED_ITEM_KEY) as NewsFeedItem
    }

    private fun initializeData(adapter: NewsFeedDetailsAdapter, newsFeedItem: NewsFeedItem) {
        photo.setImageURI(newsFeedItem.photoUrl)

        // type 1 is an event, which gets a header item
        if (newsFeedItem.type == 1) {
            // Only items of type 1 get this header row, built from the item's own event fields.
            adapter.setInitElement(NewsFeedDetailsMainEventHeaderItem(newsFeedItem.title,
                    newsFeedItem.categoryName,
                    newsFeedItem.eventStartDate,
                    newsFeedItem.eventEndDate,
                    newsFeedItem.companyName,
                    newsFeedItem.eventAddress))

        }

    }

    private fun initializeAppBar() {
        val startColor = ContextCompat.getColor(this, R.color.white)
        val endColor = ContextCompat.getColor(this, R.color.dark_text_color)

        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
            val scrollRange = appBarLayout.totalScrollRange.toFloat()
            // Goes from 0 when fully expanded to 1 when fully collapsed: a y of -150 over a scroll
            // range of 300 gives 0.5, so the small title is half opaque and the up icon is tinted
            // halfway from white to dark text.
            val verticalOffset = -appBarLayout.y / scrollRange
            val actionBarColor = ColorUtils.blendARGB(startColor, endColor, verticalOffset)

            toolbarTitle.alpha = verticalOffset

            toolbar.navigationIcon?.setColorFilter(actionBarColor, PorterDuff.Mode.SRC_ATOP)
        })

        newsTitle.text = newsFeedItem.title

        // The date is shown only for news items that have one; otherwise the view keeps the
        // visibility set in the layout.
        if (newsFeedItem.categoryType == FeedCategoryType.NEWS) {
            newsFeedItem.publishDate?.let {
                // Full weekday, two-digit day, full month name and four-digit year, in the device
                // locale.
                val sdf = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())

                newsPublishDate.visibility = View.VISIBLE
                newsPublishDate.text = sdf.format(it)
            }
        }
    }

    private fun initializeRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)

        val animator = SlideInUpAnimator()
        recyclerView.itemAnimator = animator
        recyclerView.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Both shimmer placeholders are taken out of the layout before leaving, whether or not
        // they are showing.
        coordinatorLayout.removeView(loaderNews)
        coordinatorLayout.removeView(loaderEvent)

        // From Lollipop on, finishing goes through supportFinishAfterTransition so a set return
        // transition can play; older versions finish the usual way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun showLoader() {
        // Chooses the placeholder by category, and hideLoader uses the same test so it stops the
        // same one.
        if (newsFeedItem.categoryType == FeedCategoryType.NEWS) {
            loaderNews.startShimmer()
            loaderNews.visibility = View.VISIBLE
        } else {
            loaderEvent.startShimmer()
            loaderEvent.visibility = View.VISIBLE
        }
    }

    override fun hideLoader() {
        if (newsFeedItem.categoryType == FeedCategoryType.NEWS) {
            loaderNews.stopShimmer()
            loaderNews.visibility = View.GONE
        } else {
            loaderEvent.stopShimmer()
            loaderEvent.visibility = View.GONE
        }
    }

    override fun showFetchError(throwable: Throwable) {
        // The retry action asks again for the same item's details.
        handleGenericFailure(throwable, coordinatorLayout) { presenter.getNewsFeedItemDetails(newsFeedItem) }
    }

    override fun showFeedDetails(elements: List<NewsFeedDetailsItem>) {
        adapter.addElements(elements)
    }

    override fun showCancelEventSuccess(position: Int) {
        // The position came from the RSVP click through the presenter, so the row that was tapped
        // is redrawn.
        adapter.refreshElement(position)
        showEventSuccessSnackbar(R.string.home_details_cancel_event_success)
    }

    override fun showConfirmEventSuccess(position: Int) {
        adapter.refreshElement(position)
        showEventSuccessSnackbar(R.string.home_details_join_event_success)
    }

    private fun showEventSuccessSnackbar(stringResId: Int) {
        val snackbar = Snackbar.make(coordinatorLayout, stringResId, Snackbar.LENGTH_SHORT)

        // Replaces the default snackbar background with the success drawable before showing it.
        snackbar.view.background = ContextCompat.getDrawable(snackbar.context, R.drawable.snackbar_success_background)

        snackbar.show()
    }
}
