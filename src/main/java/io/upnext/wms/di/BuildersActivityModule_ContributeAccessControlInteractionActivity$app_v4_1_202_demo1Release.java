/*
 * Registers AccessControlInteractionActivity with dagger.android. It declares a subcomponent and
 * binds that subcomponent's Builder into the map of injector factories, keyed by the activity
 * class. An injection request for this activity then builds the subcomponent and injects it.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.accesscontrol.AccessControlInteractionActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release.AccessControlInteractionActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release {
  /**
   * The private constructor blocks instantiation, since the module holds only abstract
   * declarations.
   */
  private BuildersActivityModule_ContributeAccessControlInteractionActivity$app_v4_1_202_demo1Release() {}

  /**
   * The binding works because AndroidInjector.Builder is an AndroidInjector.Factory. A second
   * entry with the same ClassKey would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccessControlInteractionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccessControlInteractionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AccessControlInteractionActivitySubcomponent extends AndroidInjector<AccessControlInteractionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccessControlInteractionActivity> {}
  }
}
