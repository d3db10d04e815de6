package io.upnext.wms.ui.market.createorder;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarketCreateOrderFragment_MembersInjector implements MembersInjector<MarketCreateOrderFragment> {
  private final Provider<MarketCreateOrderPresenter> presenterProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarketCreateOrderFragment_MembersInjector(Provider<MarketCreateOrderPresenter> presenterProvider,
      Provider<EventBus> busProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MarketCreateOrderFragment> create(Provider<MarketCreateOrderPresenter> presenterProvider,
      Provider<EventBus> busProvider,
      Provider<Analytics> analyticsProvider) {
    return new MarketCreateOrderFragment_MembersInjector(presenterProvider, busProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MarketCreateOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(MarketCreateOrderFragment instance, MarketCreateOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(MarketCreateOrderFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectAnalytics(MarketCreateOrderFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
