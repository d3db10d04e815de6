/*
 * Registers activities with Dagger Android so each one can have its fields injected from the app
 * graph. Each abstract method makes Dagger generate a subcomponent for the activity type it
 * returns, and AndroidInjectionModule collects these into a map keyed by class. An activity
 * missing from this list gets no injector from this module.
 */
package io.upnext.wms.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity
import io.upnext.wms.ui.authorization.LogoutActivity
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity
import io.upnext.wms.ui.common.ImageDisplayActivity
import io.upnext.wms.ui.common.SingleFragmentActivity
import io.upnext.wms.ui.core.BaseActivity
import io.upnext.wms.ui.feed.NewsFeedDetailsActivity
import io.upnext.wms.ui.main.MainActivity
import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity
import io.upnext.wms.ui.market.products.MarketProductsListActivity
import io.upnext.wms.ui.terms.TermsOfServicesActivity
import io.upnext.wms.ui.web.WebViewActivity
import io.upnext.wms.ui.welcome.WelcomeScreenActivity

@Module
internal abstract class BuildersActivityModule {

    /**
     * The method names only label the generated code; the return type alone decides which activity
     * gets the injector.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSingleFragmentActivity(): SingleFragmentActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWelcomeScreenActivity(): WelcomeScreenActivity

    @ContributesAndroidInjector
    internal abstract fun contributeNewsFeedDetailsActivity(): NewsFeedDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeOnUnauthorizedErrorActivity(): OnUnauthorizedErrorActivity

    @ContributesAndroidInjector
    internal abstract fun contributeImageDisplayActivity(): ImageDisplayActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWebViewActivity(): WebViewActivity

    /**
     * Injectors are matched to the exact runtime class, so this entry covers a plain BaseActivity
     * only. Subclasses such as MainActivity need entries of their own.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBaseActivity(): BaseActivity

    @ContributesAndroidInjector
    internal abstract fun contributeTermsOfServicesActivity(): TermsOfServicesActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLogoutActivity(): LogoutActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMarketProductsListActivity(): MarketProductsListActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMarketOrderHistoryActivity(): MarketOrdersHistoryActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAccessControlInteractionActivity(): AccessControlInteractionActivity

}
