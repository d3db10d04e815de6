/*
 * Shows one market's products as a category-grouped list with a tab per category, under a
 * collapsing header of market details and above an order button. onCreate reads the MarketItem
 * from the intent, wires the toolbar, tabs and list, attaches the presenter and asks it for
 * products; the presenter answers through the MarketProductsListUI callbacks. Tabs and list are
 * kept in step by two flags: a tab tap smooth-scrolls the list, while finger scrolling selects the
 * tab of the first visible category, and each flag blocks the other direction until the list goes
 * idle. Cart events from the EventBus are forwarded to the presenter, and both bus and presenter
 * are released in onDestroy.
 */
package io.upnext.wms.ui.market.products

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.upnext.wms.R
import io.upnext.wms.extension.fromHtml
import io.upnext.wms.extension.toPriceWithCurrencySymbol
import io.upnext.wms.ui.common.DebounceAction
import io.upnext.wms.ui.common.SingleFragmentActivity
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.core.ResourcesProvider
import io.upnext.wms.ui.market.MarketCreateOrderAddProductEvent
import io.upnext.wms.ui.market.MarketCreateOrderGoToCart
import io.upnext.wms.ui.market.MarketCreateOrderRemoveFromCart
import io.upnext.wms.ui.market.MarketCreateOrderUpgradeFromCart
import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment
import io.upnext.wms.ui.market.createorder.MarketNewOrderItem
import io.upnext.wms.ui.market.list.MarketItem
import io.upnext.wms.ui.market.productdetails.MarketProductAvailabilityDetailsDialog
import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment
import io.upnext.wms.ui.payments.PaymentsFragment
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.util.DateUtil

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import kotlinx.android.synthetic.main.activity_market_products_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HasSupportFragmentInjector so the dialogs and fragments it shows are injected through
 * the activity's injector.
 */
class MarketProductsListActivity : BaseActivity(), MarketProductsListUI,
        TabLayout.OnTabSelectedListener,
        HasSupportFragmentInjector {
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var bus: EventBus
    @Inject
    lateinit var presenter: MarketProductsListPresenter
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private lateinit var productListLayoutManager: LinearLayoutManager
    private lateinit var smoothScroller: LinearSmoothScroller
    /**
     * Assigned from the intent in setupMarketDetails; every later read of the market id, name or
     * currency depends on that having run.
     */
    private lateinit var marketItem: MarketItem
    private var boldFont: Typeface? = null
    private var blackColor: Int = 0
    private var whiteColor: Int = 0
    private var standardFontColor: Int = 0
    /**
     * Mirrors the expanded title's typeface at 20sp and is used only to measure text in
     * calculateExpandedTitle.
     */
    private var textPaint: Paint? = null
    /**
     * True while a tab-driven smooth scroll is running, so onScrolled does not reselect tabs
     * mid-scroll; cleared when the list goes idle.
     */
    private var isProductsListScrollingByTap: Boolean = false
    /**
     * Set by scroll events not caused by a tap; while true, onTabSelected ignores the selection
     * that scrolling itself triggers.
     */
    private var isProductsListScrollingByFinger: Boolean = false

    /**
     * Order matters: injection precedes super, the text paint needs the content view, the colours
     * must exist before the toolbar uses them, and marketItem must be set before the presenter
     * calls and analytics below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_products_list)
        initializeTextPaint()
        initializeVars()
        initializeToolbar()
        setupMarketDetails()
        initializeTabs()
        initializeProductList()

        showOrderButton.setOnClickListener {
            presenter.prepareOrder(marketItem)
        }

        // Attached before any request so presenter callbacks have a view to reach.
        presenter.attach(this)
        // The currency is passed only when the market has one; otherwise the presenter keeps
        // whatever default it has.
        marketItem.currency?.let { presenter.setCurrencyCode(it) }

        presenter.getProductList(marketItem.marketId)

        // Registration enables the @Subscribe handlers at the end of the class.
        bus.register(this)
        analytics.logScreenEntryEvent(
                "MarketplaceProductList",
                marketItem.marketId.toString()
        )
    }

    /**
     * Runs on every return to the screen, so card availability is rechecked after the payments
     * screen opened by showAddCreditCard, and the list is re-sorted with the current availability
     * flags.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkCardsAvailability()
        updateProductList()
    }

    private fun initializeVars() {
        whiteColor = ContextCompat.getColor(this, R.color.white)
        blackColor = ContextCompat.getColor(this, R.color.black)
        standardFontColor = ContextCompat.getColor(this, R.color.dark_text_color)
        boldFont = ResourcesCompat.getFont(this, R.font.bold)
        productListLayoutManager = LinearLayoutManager(this)
        // A vertical snap preference of -1 is SNAP_TO_START, so a tapped category's header lands
        // at the top of the list instead of just scrolling into view.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference() = -1
        }
    }

    private fun initializeTextPaint() {
        val layout = this.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        val expandedTitleTypeface = layout.expandedTitleTypeface
        // Converts 20sp to pixels; at a density of 2.0 with normal font scale this gives 40px.
        val expandedTitleTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                20f,
                resources.displayMetrics)
        textPaint = Paint().apply {
            typeface = expandedTitleTypeface
            textSize = expandedTitleTextSize
        }
    }

    private fun initializeToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp)
            it.setHomeActionContentDescription(R.string.common_back)
        }
        appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val totalScrollRange = appBarLayout.totalScrollRange
                    // Ratio of collapse: 0 when fully expanded, 1 when fully collapsed; with y at
                    // -150 and a scroll range of 300 it is 0.5, leaving logo and address at half
                    // opacity and half size.
                    val percentage = -appBarLayout.y / totalScrollRange
                    if (percentage > 0) {
                        marketLogoPhoto.alpha = 1 - percentage
                        marketAddress.alpha = 1 - percentage
                        marketLogoPhoto.scaleX = 1 - percentage
                        marketLogoPhoto.scaleY = 1 - percentage
                        marketAddress.scaleX = 1 - percentage
                        marketAddress.scaleY = 1 - percentage
                    }

                    // The back arrow fades from white over the expanded photo to black on the
                    // collapsed bar, in step with the same ratio.
                    val newColor = ColorUtils.blendARGB(whiteColor, blackColor, percentage)

                    val navigationIcon = toolbar.navigationIcon
                    navigationIcon?.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)

                    // An offset of 0 means fully expanded; the truncated title is computed only on
                    // entering that state, not on every offset event.
                    when (verticalOffset) {
                        0 -> {
                            if(curState != STATE_EXPANDED) {
                                updateTitleOnExpanded()
                            }
                            curState = STATE_EXPANDED
                        }
                        else -> {
                            when {
                                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                                    curState = STATE_COLLAPSED
                                    if(curState != STATE_COLLAPSED) {
                                        updateTitleOnIdle()
                                    }
                                }
                                else -> {
                                    // Once partly collapsed by at least verticalThreshold pixels
                                    // the untruncated market name is restored, since the collapsed
                                    // title has its own space.
                                    if(Math.abs(verticalOffset) >= verticalThreshold) {
                                        updateTitleOnIdle()
                                    }
                                    curState = STATE_IDLE
                                }
                            }
                        }
                    }
                })
        // Expanded title is white over the photo, collapsed title uses the standard text colour;
        // both use the bold font loaded in initializeVars.
        collapsingToolbar.setExpandedTitleColor(whiteColor)
        collapsingToolbar.setCollapsedTitleTextColor(standardFontColor)
        collapsingToolbar.setCollapsedTitleTypeface(boldFont)
        collapsingToolbar.setExpandedTitleTypeface(boldFont)
    }

    private fun updateTitleOnIdle() {
        collapsingToolbar.title = marketItem.marketName
    }

    private fun updateTitleOnExpanded() {
        collapsingToolbar.title = calculateExpandedTitle(marketItem.marketName)
    }

    /**
     * Walks prefix lengths down from the full length and keeps the first prefix whose width plus
     * the width of "..." fits the toolbar width minus both title margins. With a 300px toolbar and
     * 20px margins the limit is 260px; a title measuring 300px loses trailing characters until
     * prefix and ellipsis fit. If no prefix fits, the full title is returned.
     */
    private fun calculateExpandedTitle(marketTitle: String): String {
        val endString = "..."
        val offset = textPaint!!.measureText(endString)
        val maxWidth = collapsingToolbar.width -
                collapsingToolbar.expandedTitleMarginStart -
                collapsingToolbar.expandedTitleMarginEnd
        var expandedTitle = marketTitle

        if (textPaint!!.measureText(marketTitle) > maxWidth) {
            for (i in marketTitle.length - 1 downTo 0) {
                if (textPaint!!.measureText(marketTitle, 0, i) + offset <= maxWidth) {
                    expandedTitle = marketTitle.substring(0, i) + endString
                    break
                }
            }
        }

        return expandedTitle
    }

    /**
     * Waiting time shows only for markets whose category is exactly "restaurant", with a positive
     * waiting time and a non-empty product list; the label text is set only in that case.
     */
    private fun showWaitingTimeInfo(marketItem: MarketItem, isProductsListEmpty: Boolean = false) {
        val shouldShowWaitingTime = "restaurant" == marketItem.marketCategory
                && marketItem.waitingTime != null
                && marketItem.waitingTime!! > 0
                && !isProductsListEmpty

        if(shouldShowWaitingTime) {
            val text = resourcesProvider.getString(R.string.market_order_waiting_time_label, marketItem.waitingTime)
            infoDescription.text = fromHtml(text)
        }

        // The whole waiting-time bar is hidden whenever the text is not shown, which
        // hideNoCreditCardsBox reads to decide on the shadow.
        waitingTimeIncludeLl.visibility = if (shouldShowWaitingTime) View.VISIBLE else View.GONE
    }

    private fun setupMarketDetails() {
        intent?.let {
            // The parcelable under MARKET_ITEM is the only source of the market id sent to the
            // presenter.
            marketItem = it.getParcelableExtra(MARKET_ITEM)
            collapsingToolbar.title = marketItem.marketName
            marketAddress.text = marketItem.marketAddress
            marketPhoto.setImageURI(marketItem.marketPhotoUrl)
            marketLogoPhoto.setImageURI(marketItem.marketLogoPhotoUrl)
        }
        noCreditCardBox.setOnClickListener { showAddCreditCard() }
    }

    private fun initializeProductList() {
        // Item count changes with every data load, so the list does not assume a fixed size; added
        // rows slide in over 250 ms.
        productsList.setHasFixedSize(false)
        productsList.layoutManager = productListLayoutManager
        productsList.adapter = productsAdapter
        val animator = SlideInUpAnimator()
        animator.addDuration = 250
        productsList.itemAnimator = animator
        // Both callbacks drive the tab-to-list synchronisation through the two scrolling flags.
        productsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                setCorrectScrollingType(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                setCorrectTabIfNeeded()
            }
        })
    }

    /**
     * Only the idle state matters: it clears both flags, so the next tap or drag starts fresh.
     * Both this and setCorrectTabIfNeeded lock on the activity.
     */
    private fun setCorrectScrollingType(newState: Int) {
        synchronized(this) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (isProductsListScrollingByTap) {
                        isProductsListScrollingByTap = false
                    }
                    if (isProductsListScrollingByFinger) {
                        isProductsListScrollingByFinger = false
                    }
                }
            }
        }
    }

    /**
     * Unless a tap scroll is running, marks the scroll as finger-driven and selects the tab of the
     * category at the first visible row. That selection reaches onTabSelected, which sees the
     * finger flag and does not scroll back. A null category leaves the tab as is.
     */
    private fun setCorrectTabIfNeeded() {
        synchronized(this) {
            if (!isProductsListScrollingByTap) {
                if (!isProductsListScrollingByFinger) {
                    isProductsListScrollingByFinger = true
                }
                val visibleItemPosition = productListLayoutManager.findFirstVisibleItemPosition()
                val item = productsAdapter.getItemCategory(visibleItemPosition)
                // tabPosition matches the tab order because rebuildTabs adds one tab per category
                // in the same sorted order that assigned tabPosition.
                item?.let { tabs.getTabAt(it.tabPosition)?.select() }
            }
        }
    }

    private fun initializeTabs() {
        tabs.addOnTabSelectedListener(this)
    }

    /**
     * Does nothing on an empty adapter; otherwise the tab tag is the CategoryItem stored by
     * buildCustomTab, and the scroller is aimed at that category's row.
     */
    private fun smoothScrollToPosition(tab: TabLayout.Tab) {
        val position: Int
        if (productsAdapter.itemCount > 0) {
            val item = tab.tag as CategoryItem
            position = productsAdapter.findPositionById(item.itemId)
            // Scroll to position
            smoothScroller.targetPosition = position
            productListLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Groups the items following each category entry under that category's key, then emits
     * categories with their items, available categories first. Type 0 items are handled as
     * CategoryItem and type 1 as ProductItem. For [A, a1, B, b1 unavailable now, C, c1] the result
     * is [A, a1, C, c1, B, b1] with tab positions A=0, C=1, B=2. Items before the first category
     * have no key and are dropped; an empty input gives an empty list.
     */
    fun rearrangeItems(items: List<Item>): ArrayList<Item> {
        val rearrangedItems = ArrayList<Item>()
        val categorizedItems = HashMap<String, ArrayList<Item>>()
        var currentCategoryKey: String? = null
        val allCategories = ArrayList<CategoryItem>()
        items.forEach {
            when (it.type) {
                0 -> {
                    it as CategoryItem
                    allCategories.add(it)
                    val categoryKey = it.getCategoryKey()
                    if (!categorizedItems.containsKey(categoryKey)) {
                        categorizedItems[categoryKey] = ArrayList<Item>()
                        currentCategoryKey = categoryKey
                    }
                }
                1 -> {
                    it as ProductItem
                    val itemAvailbleAtThisMoment = it.isItemAvailbleAtThisMoment()
                    // One product unavailable at this moment marks the latest category
                    // unavailable. The flag is changed on the CategoryItem itself and only ever
                    // lowered here, so it persists into later calls that reuse the adapter's
                    // items.
                    if (allCategories.size > 0) {
                        val category = allCategories.last()
                        if (category.getCategoryKey() == currentCategoryKey && category.isAvailable && !itemAvailbleAtThisMoment) {
                            category.isAvailable = itemAvailbleAtThisMoment
                        }
                    }
                    categorizedItems[currentCategoryKey]?.add(it)
                }
                else -> {
                    categorizedItems[currentCategoryKey]?.add(it)
                }
            }
        }
        // sortedWith is stable, so categories keep their input order within the available and
        // unavailable groups; false sorts before true, putting available ones first.
        allCategories.sortedWith(compareBy { !it.isAvailable }).forEachIndexed { index, it ->
            it.tabPosition = index
            rearrangedItems.add(it)
            categorizedItems.get(it.getCategoryKey())?.let { rearrangedItems.addAll(it) }
        }

        return rearrangedItems
    }

    /**
     * Tabs and the waiting-time bar update at once, while adapter data is posted to the list's
     * queue; analytics receives the products of the unsorted input.
     */
    override fun showProductList(items: List<Item>, cardsAvailable: Boolean) {
        val rearrangedItems = rearrangeItems(items)
        rebuildTabs(rearrangedItems)
        showWaitingTimeInfo(marketItem, rearrangedItems.size == 0)
        productsList.post { productsAdapter.setData(rearrangedItems, cardsAvailable) }
        analytics.ecommerceLogMarketplaceSelectedProducts(items.filterIsInstance<ProductItem>())
    }

    /**
     * This re-sorts the adapter's current items, so categories whose availability has changed
     * since loading move to their new place. It runs posted, after any data that showProductList
     * posted before it.
     */
    override fun updateProductList(cardsAvailable: Boolean) {
        productsList.post {
            val rearrangedItems = rearrangeItems(productsAdapter.items)
            // The listener is detached while tabs are rebuilt, because adding tabs can select one
            // and onTabSelected would otherwise start a smooth scroll against stale data.
            tabs.removeOnTabSelectedListener(this)
            rebuildTabs(rearrangedItems)
            tabs.addOnTabSelectedListener(this)
            productsAdapter.setData(rearrangedItems, cardsAvailable)
        }
    }

    /**
     * Opens the product details dialog for an available product; the item must be non-null.
     */
    private val showProductDetails: DebounceAction<ProductItem> =
            DebounceAction(action = {
                MarketProductDetailsFragment.newInstance(it!!).let {
                    it.show(supportFragmentManager, it.tag)
                }
            })
    /**
     * Shows the availability-hours dialog only when the product has both opening and closing
     * strings; otherwise nothing happens.
     */
    private val showAvailabilityDetails: DebounceAction<ProductItem> =
            DebounceAction(action = {
                val openingString = it?.opening
                val closingString = it?.closing

                if(openingString != null && closingString != null) {
                    val hoursString = getAvailableHours(openingString, closingString)

                    MarketProductAvailabilityDetailsDialog(this@MarketProductsListActivity, hoursString).showDialog()
                }
            })

    private fun getAvailableHours(openingTime: String, closingTime: String): Spanned {
        val openTime = dateFormatter.formatTime(DateUtil.getTimeOfDay(openingTime))

        val closingDate = DateUtil.getTimeOfDay(closingTime)
        val closingTimeAsDay = DateUtil.getStartOfNextDay(closingDate)
        // A closing time within one minute of what DateUtil.getStartOfNextDay returns for it is
        // shown as that value instead: a gap of 60,000 ms qualifies, 60,001 ms does not.
        val closingTimeIsTomorrow = closingTimeAsDay.time - closingDate.time <= DateUtils.MINUTE_IN_MILLIS

        val closeTimeString = if(closingTimeIsTomorrow) {
            dateFormatter.formatTime(closingTimeAsDay)
        } else {
            dateFormatter.formatTime(closingDate)
        }

        // Both formatted times fill the label, which is then parsed as HTML.
        val hoursString = String.format(getString(R.string.market_product_list_comeback_available_label), openTime, closeTimeString)

        return fromHtml(hoursString)
    }

    /**
     * Clears and recreates one tab per CategoryItem in list order, so tab indexes line up with
     * tabPosition.
     */
    private fun rebuildTabs(items: List<Item>) {
        tabs.removeAllTabs()
        for(category in items.filterIsInstance<CategoryItem>()) {
            buildCustomTab(category)
        }
    }

    /**
     * Hides tabs and shadow along with showing the empty view; hideNoDataView reverses all three.
     */
    override fun showNoDataView() {
        tabs.visibility = View.GONE
        toolbarShadow.visibility = View.GONE
        noProductsView.visibility = View.VISIBLE
    }

    override fun hideNoDataView() {
        tabs.visibility = View.VISIBLE
        toolbarShadow.visibility = View.VISIBLE
        noProductsView.visibility = View.GONE
    }

    /**
     * The name is lowercased then its first letter capitalised, so "MAIN DISHES" becomes "Main
     * dishes". The CategoryItem is kept as the tab's tag for smoothScrollToPosition.
     */
    private fun buildCustomTab(item: Item) {
        val tabView = LayoutInflater.from(this).inflate(R.layout.view_market_filter_tag_item, null)
        val categoryName = (item as CategoryItem).category.toLowerCase().capitalize()
        val customTab = tabs.newTab().setCustomView(tabView)
        customTab.setText(categoryName)
        customTab.tag = item
        tabs.addTab(customTab)
    }

    /**
     * Available products open the details dialog; others show when they become available again.
     */
    private val productItemListener: MarketProductItemViewHolder.MarketProductItemOnClickListener
            = object: MarketProductItemViewHolder.MarketProductItemOnClickListener {
        override fun addButtonClick(item: ProductItem) {
            if(item.isAvailable) {
                showProductDetails.call(item)
            } else {
                showAvailabilityDetails.call(item)
            }
        }
    }

    /**
     * Declared after productItemListener because properties initialise top to bottom; placed
     * earlier, the adapter would receive a null listener.
     */
    private val productsAdapter: MarketProductListAdapter = MarketProductListAdapter(productItemListener)

    /**
     * Up navigation behaves exactly like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return true
    }

    /**
     * Tapping the current tab scrolls to its category again, under the same finger-scroll guard as
     * onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        if (!isProductsListScrollingByFinger) {
            isProductsListScrollingByTap = true
            smoothScrollToPosition(tab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Selections caused by finger scrolling are ignored; other selections set the tap flag and
     * scroll to the category.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!isProductsListScrollingByFinger) {
            isProductsListScrollingByTap = true
            smoothScrollToPosition(tab)
        }
    }

    /**
     * Undoes the bus registration and presenter attach made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
        presenter.detach()
    }

    override fun showCreateOrderView(item: MarketNewOrderItem) {
        val dialog = MarketCreateOrderFragment.newInstance(item)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Retrying re-requests the same market's products; the empty view appears only if nothing was
     * loaded, so an earlier list stays visible.
     */
    override fun showFetchError(throwable: Throwable) {
        showGenericFailure(throwable, productsListRoot, View.OnClickListener { presenter.getProductList(marketItem.marketId) })
        if(productsAdapter.itemCount == 0) {
            showNoDataView()
        }
    }

    /**
     * Opens PaymentsFragment inside SingleFragmentActivity with the "Single mode key" flag set to
     * true.
     */
    private fun showAddCreditCard() {
        val extras = Bundle()
        extras.putBoolean("Single mode key", true)
        startActivity(SingleFragmentActivity.Builder.intent(this, PaymentsFragment::class.java, R.string.payments_label,
                extras))
    }

    /**
     * The shadow is hidden while the card box sits below the toolbar.
     */
    override fun showNoCreditCardsBox() {
        noCreditCardBox.visibility = View.VISIBLE
        toolbarShadow.visibility = View.GONE
    }

    /**
     * With the card box gone, the shadow returns unless the waiting-time bar is still shown.
     */
    override fun hideNoCreditCardsBox() {
        noCreditCardBox.visibility = View.GONE
        if(waitingTimeIncludeLl.visibility == View.VISIBLE) {
            toolbarShadow.visibility = View.GONE
        } else {
            toolbarShadow.visibility = View.VISIBLE
        }
    }

    override fun showOrderButton(totalProductPrice: Double, totalProductQuantity: Int) {
        showOrderButton.show()
        showOrderButton.setSubtitle(makeOrderButtonSubtitle(totalProductPrice, totalProductQuantity))
    }

    override fun hideOrderButton() {
        showOrderButton.hide()
        // The subtitle is reset to a zero total while hidden, so a stale total is not shown when
        // the button next appears.
        showOrderButton.setSubtitle(makeOrderButtonSubtitle(0.0, 0))
    }

    /**
     * Builds "<price> / <quantity text>", formatting the price with the market currency when
     * present and with toPriceWithCurrencySymbol's default otherwise; quantity text comes from the
     * products plural for that count.
     */
    private fun makeOrderButtonSubtitle(price: Double, quantity: Int): String =
            resources.getQuantityString(R.plurals.products_plural, quantity, quantity).let {
                "${marketItem.currency?.let { price.toPriceWithCurrencySymbol(it) } ?: price.toPriceWithCurrencySymbol()} / $it"
            }

    /**
     * Each cart event is delivered on the main thread and forwarded unchanged to the matching
     * presenter method; this one rebuilds the order for the current market.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderGoToCart) {
        presenter.prepareOrder(marketItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderAddProductEvent) {
        presenter.addProductToCart(event.configuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderRemoveFromCart) {
        presenter.removeProductFromCart(event.configuration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketCreateOrderUpgradeFromCart) {
        presenter.upgradeProductInCart(event.configuration)
    }

    companion object {
        const val PRODUCT_LIST_REQUEST_CODE = 7777
        const val ORDER_PLACED_CORRECTLY_CODE = 77
        /**
         * Intent extra key read in setupMarketDetails.
         */
        const val MARKET_ITEM = "market_item"
        /**
         * Values for curState, which the app bar listener uses to detect entering the expanded
         * state.
         */
        const val STATE_IDLE = 1
        const val STATE_EXPANDED = 0
        const val STATE_COLLAPSED = 2
    }

    /**
     * Starts as idle so the first fully expanded offset event applies the truncated title.
     */
    private var curState = STATE_IDLE
    /**
     * Offset in pixels beyond which a partly collapsed header shows the full market name.
     */
    private var verticalThreshold = 50

}
