/*
 * Dagger members injector for MachineDetailsFragment: it stores an Analytics provider, and each
 * injectMembers call takes one Analytics value from it and assigns it to the fragment's analytics
 * field through the static injectAnalytics.
 */
package io.upnext.wms.ui.prototyping.details;

import dagger.MembersInjector;

import io.upnext.wms.analytics.Analytics;

import javax.inject.Provider;

public final class MachineDetailsFragment_MembersInjector implements MembersInjector<MachineDetailsFragment> {

    public static MembersInjector<MachineDetailsFragment> create(
            Provider<Analytics> analyticsProvider) {
        return new MachineDetailsFragment_MembersInjector(analyticsProvider);
    }

    public MachineDetailsFragment_MembersInjector(
            Provider<Analytics> analyticsProvider) {

        this.analyticsProvider = analyticsProvider;

    }

    private final Provider<Analytics> analyticsProvider;

    @Override
    public void injectMembers(MachineDetailsFragment instance) {

        // get runs on every injection, so the provider decides whether fragments share one
        // instance.
        injectAnalytics(instance, analyticsProvider.get());

    }

    public static void injectAnalytics(MachineDetailsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
