/*
 * Registers CommunityFilterFragment for injection. Its subcomponent builder becomes the
 * AndroidInjector factory stored under that class in the multibound map that dagger-android's
 * dispatching injector consults.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.filter.CommunityFilterFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release.CommunityFilterFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCommunityFilterFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFilterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommunityFilterFragmentSubcomponent extends AndroidInjector<CommunityFilterFragment> {
    /**
     * Inherits seedInstance, which binds the fragment being injected inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityFilterFragment> {}
  }
}
