/*
 * Makes MachineListFragment injectable via dagger-android by binding its subcomponent builder into
 * the class-keyed factory map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.prototyping.list.MachineListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release.MachineListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMachineListFragment$app_v4_1_202_demo1Release() {}

  /**
   * The key matches only MachineListFragment's exact runtime class, and Dagger rejects a duplicate
   * entry for it.
   */
  @Binds
  @IntoMap
  @ClassKey(MachineListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MachineListFragmentSubcomponent.Builder builder);

  /**
   * The parent component supplies every dependency except the seeded fragment.
   */
  @Subcomponent
  public interface MachineListFragmentSubcomponent extends AndroidInjector<MachineListFragment> {
    /**
     * Inherits seedInstance and build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MachineListFragment> {}
  }
}
