/*
 * Enables member injection of CompaniesCommunityFragment. dagger-android looks up the fragment's
 * class in the factory map filled by this module's binding, then builds the nested subcomponent to
 * inject it.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.list.CompaniesCommunityFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release.CompaniesCommunityFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCompaniesCommunityFragment$app_v4_1_202_demo1Release() {}

  /**
   * The key must match the runtime class exactly. If this module is left out of the component,
   * that class has no factory and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(CompaniesCommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompaniesCommunityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CompaniesCommunityFragmentSubcomponent extends AndroidInjector<CompaniesCommunityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompaniesCommunityFragment> {}
  }
}
