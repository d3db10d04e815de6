/*
 * Uses the same mechanism as the fragment modules, but for WmsInstanceIDListenerService: a child
 * subcomponent is declared, and its builder is mapped under the service's class so that injecting
 * the service builds that subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.fcm.WmsInstanceIDListenerService;

@Module(subcomponents = BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release.WmsInstanceIDListenerServiceSubcomponent.class)
public abstract class BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release {
  private BuildersServiceModule_ContributeWmsInstanceIDListenerService$app_v4_1_202_demo1Release() {}

  /**
   * The service-keyed map is separate from the fragment-keyed one because the map's value type
   * differs, so this entry lands only where services look up their injectors.
   */
  @Binds
  @IntoMap
  @ClassKey(WmsInstanceIDListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WmsInstanceIDListenerServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface WmsInstanceIDListenerServiceSubcomponent extends AndroidInjector<WmsInstanceIDListenerService> {
    /**
     * Seeding the service instance through this builder lets the subcomponent inject the very
     * service object that requested injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WmsInstanceIDListenerService> {}
  }
}
