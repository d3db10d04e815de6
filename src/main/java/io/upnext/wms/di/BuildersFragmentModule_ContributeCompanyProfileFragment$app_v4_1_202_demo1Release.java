/*
 * Binds CompanyProfileFragment to its own injector subcomponent, reachable through
 * dagger-android's class-keyed factory map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.details.CompanyProfileFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release.CompanyProfileFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCompanyProfileFragment$app_v4_1_202_demo1Release() {}

  /**
   * A lookup for CompanyProfileFragment returns the nested builder, and AndroidInjector.Factory's
   * create then seeds the fragment, builds the subcomponent and injects the members.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyProfileFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the fragment's dependencies resolve from the parent component.
   */
  @Subcomponent
  public interface CompanyProfileFragmentSubcomponent extends AndroidInjector<CompanyProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompanyProfileFragment> {}
  }
}
