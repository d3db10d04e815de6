/*
 * Fills the injectable fields of a MarketListFragment from three providers. The constructor and
 * create only store the providers. injectMembers, called with a fragment instance, reads one value
 * from each provider and assigns it: analytics goes through the base fragment injector first, then
 * presenter and bus are set. The static setters each write a single field and can be called
 * directly with values already at hand.
 */
package io.upnext.wms.ui.market.list;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.ui.core.BaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketListFragment_MembersInjector implements MembersInjector<MarketListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MarketListPresenter> presenterProvider;

  private final Provider<EventBus> busProvider;

  public MarketListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<MarketListPresenter> presenterProvider, Provider<EventBus> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MarketListFragment> create(Provider<Analytics> analyticsProvider,
      Provider<MarketListPresenter> presenterProvider, Provider<EventBus> busProvider) {
    return new MarketListFragment_MembersInjector(analyticsProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(MarketListFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(MarketListFragment instance, MarketListPresenter presenter) {
    // Assigning the field directly from this class requires presenter and bus to be non-private
    // fields that this package can see.
    instance.presenter = presenter;
  }

  public static void injectBus(MarketListFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
