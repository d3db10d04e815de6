/*
 * Supplies dagger-android with an injector factory for CommunityFragment, keyed by that class and
 * backed by the nested subcomponent's builder.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.CommunityFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release.CommunityFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCommunityFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFragmentSubcomponent.Builder builder);

  /**
   * Listing this subcomponent in the module's subcomponents attribute is what makes its builder
   * available to the binding above.
   */
  @Subcomponent
  public interface CommunityFragmentSubcomponent extends AndroidInjector<CommunityFragment> {
    /**
     * Needed so the factory can seed the subcomponent with the CommunityFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityFragment> {}
  }
}
