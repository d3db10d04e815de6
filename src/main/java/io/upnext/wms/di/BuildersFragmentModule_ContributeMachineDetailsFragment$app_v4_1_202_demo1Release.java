/*
 * Registers MachineDetailsFragment with dagger-android. Its class keys a map entry whose value is
 * the nested subcomponent's builder, which is used to inject each fragment instance.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.prototyping.details.MachineDetailsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release.MachineDetailsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMachineDetailsFragment$app_v4_1_202_demo1Release() {}

  /**
   * Typed as Factory<?> so that every fragment's builder fits one map of factories. A duplicate
   * key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MachineDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MachineDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MachineDetailsFragmentSubcomponent extends AndroidInjector<MachineDetailsFragment> {
    /**
     * The inherited create binds the fragment, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MachineDetailsFragment> {}
  }
}
