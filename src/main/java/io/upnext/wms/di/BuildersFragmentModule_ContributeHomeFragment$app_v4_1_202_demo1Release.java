/*
 * Wires HomeFragment into dagger-android. The builder of its subcomponent is published in the
 * injector-factory map under HomeFragment.class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.home.HomeFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release.HomeFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeHomeFragment$app_v4_1_202_demo1Release() {}

  /**
   * Any other included module that maps HomeFragment.class causes a duplicate-key build error.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so the fragment's injected members must be satisfiable from the parent
   * component.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * Seeds the HomeFragment instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
