/*
 * Gives PrototypingFragment its own injector: a child subcomponent is declared here, and its
 * builder is added as an injector factory to the class-keyed map that dagger.android searches when
 * a PrototypingFragment is injected.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.prototyping.PrototypingFragment;

@Module(subcomponents = BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release.PrototypingFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributePrototypingFragment$app_v4_1_202_demo1Release() {}

  /**
   * The key must be the exact fragment class, and a second binding under the same key in this map
   * stops the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(PrototypingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrototypingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PrototypingFragmentSubcomponent extends AndroidInjector<PrototypingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrototypingFragment> {}
  }
}
