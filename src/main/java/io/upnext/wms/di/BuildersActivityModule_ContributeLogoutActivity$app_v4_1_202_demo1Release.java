/*
 * Wires LogoutActivity into dagger.android. A subcomponent is declared for it, and its builder is
 * bound into the injector-factory map under the LogoutActivity class key.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.authorization.LogoutActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release() {}

  /**
   * The argument is the subcomponent builder, which is returned as a Factory. One key may map to
   * only one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LogoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LogoutActivitySubcomponent extends AndroidInjector<LogoutActivity> {
    /**
     * The activity instance reaches the subcomponent through seedInstance, so the builder needs no
     * members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogoutActivity> {}
  }
}
