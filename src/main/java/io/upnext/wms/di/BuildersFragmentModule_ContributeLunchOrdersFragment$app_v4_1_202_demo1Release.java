/*
 * Lets dagger-android inject LunchOrdersFragment by mapping its class to this module's
 * subcomponent builder in the multibound factory map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.lunch.orders.LunchOrdersFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release.LunchOrdersFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeLunchOrdersFragment$app_v4_1_202_demo1Release() {}

  /**
   * Dagger fails the build if another included module also maps LunchOrdersFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(LunchOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LunchOrdersFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is created for each injected fragment, and its other dependencies come from
   * the parent.
   */
  @Subcomponent
  public interface LunchOrdersFragmentSubcomponent extends AndroidInjector<LunchOrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LunchOrdersFragment> {}
  }
}
