/*
 * Gives CompanyUsersCommunityFragment a dagger-android injector. This module declares the
 * subcomponent and maps its builder, as an AndroidInjector factory, under the fragment's class so
 * the dispatching injector can find it.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.list.CompanyUsersCommunityFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release.CompanyUsersCommunityFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release {
  /**
   * Dagger only reads this module and never creates it, and the private constructor also rules out
   * subclasses elsewhere.
   */
  private BuildersFragmentModule_ContributeCompanyUsersCommunityFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyUsersCommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyUsersCommunityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CompanyUsersCommunityFragmentSubcomponent extends AndroidInjector<CompanyUsersCommunityFragment> {
    /**
     * The builder inherits seedInstance and build from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompanyUsersCommunityFragment> {}
  }
}
