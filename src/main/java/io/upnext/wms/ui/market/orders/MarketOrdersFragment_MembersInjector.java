/*
 * Injects a MarketOrdersFragment with analytics, its presenter and an event bus. create or the
 * constructor keeps the three providers. injectMembers then reads each provider once and assigns
 * the results: analytics through the base fragment injector, and the other two through the static
 * setters below, which write the fields directly.
 */
package io.upnext.wms.ui.market.orders;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.ui.core.BaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketOrdersFragment_MembersInjector implements MembersInjector<MarketOrdersFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MarketOrdersPresenter> presenterProvider;

  private final Provider<EventBus> busProvider;

  public MarketOrdersFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<MarketOrdersPresenter> presenterProvider, Provider<EventBus> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MarketOrdersFragment> create(Provider<Analytics> analyticsProvider,
      Provider<MarketOrdersPresenter> presenterProvider, Provider<EventBus> busProvider) {
    return new MarketOrdersFragment_MembersInjector(analyticsProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(MarketOrdersFragment instance) {
    // The base class field is filled before the subclass fields, so analytics is already present
    // on the instance by the time presenter and bus are set.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(MarketOrdersFragment instance,
      MarketOrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(MarketOrdersFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
