/*
 * Dagger members injector for MachineListFragment. It keeps four providers, for analytics, the
 * locations config, the machines service and a fragment injector. injectMembers takes one value
 * from each provider and writes it into the matching fragment field. Each static inject method
 * sets a single field and can be called on its own. Values are fetched from the providers on each
 * injection call, not when the injector is built.
 */
package io.upnext.wms.ui.prototyping.list;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.upnext.wms.analytics.Analytics;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.netservice.machine.MachinesService;

import javax.inject.Provider;

public final class MachineListFragment_MembersInjector implements MembersInjector<MachineListFragment> {

    public static MembersInjector<MachineListFragment> create(
            Provider<Analytics> analyticsProvider,
            Provider<LocationsConfig> locationsConfigProvider,
            Provider<MachinesService> machinesServiceProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new MachineListFragment_MembersInjector(
                analyticsProvider,
                locationsConfigProvider,
                machinesServiceProvider,
                fragmentInjectorProvider);
    }

    /**
     * Providers are only stored here; nothing is fetched until injectMembers runs.
     */
    public MachineListFragment_MembersInjector(
            Provider<Analytics> analyticsProvider,
            Provider<LocationsConfig> locationsConfigProvider,
            Provider<MachinesService> machinesServiceProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {

        this.analyticsProvider = analyticsProvider;
        this.locationsConfigProvider = locationsConfigProvider;
        this.machinesServiceProvider = machinesServiceProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    private final Provider<Analytics> analyticsProvider;
    private final Provider<LocationsConfig> locationsConfigProvider;
    private final Provider<MachinesService> machinesServiceProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    @Override
    public void injectMembers(MachineListFragment instance) {

        // Fields are set in a fixed order: analytics, locations config, machines service, then
        // fragment injector. If a provider's get throws, the fields after it stay unset.
        injectAnalytics(instance, analyticsProvider.get());

        injectLocationsConfig(instance, locationsConfigProvider.get());

        injectMachinesService(instance, machinesServiceProvider.get());

        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectAnalytics(MachineListFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectLocationsConfig(MachineListFragment instance, LocationsConfig locationsConfig) {
        instance.locationsConfig = locationsConfig;
    }

    public static void injectMachinesService(MachineListFragment instance, MachinesService machinesService) {
        instance.machinesService = machinesService;
    }

    /**
     * Like the other setters, this writes the fragment field directly, so that field can't be
     * private in MachineListFragment.
     */
    public static void injectFragmentInjector(MachineListFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
