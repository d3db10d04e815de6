/*
 * Registers OnUnauthorizedErrorActivity for dagger.android injection. Its subcomponent builder is
 * bound into the map of AndroidInjector factories under the activity's class, so injection finds
 * and builds that subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release() {}

  /**
   * Lookup uses the instance's runtime class. A subclass of OnUnauthorizedErrorActivity would need
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OnUnauthorizedErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnUnauthorizedErrorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface OnUnauthorizedErrorActivitySubcomponent extends AndroidInjector<OnUnauthorizedErrorActivity> {
    /**
     * The builder inherits seedInstance, which receives the activity before the subcomponent is
     * built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnUnauthorizedErrorActivity> {}
  }
}
