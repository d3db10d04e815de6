/*
 * Registers MarketOrdersFragment in dagger-android's injector-factory map, with the nested
 * subcomponent's builder as the value under the fragment's class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.orders.MarketOrdersFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release.MarketOrdersFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release {
  /**
   * Never instantiated, and the private constructor keeps it purely declarative.
   */
  private BuildersFragmentModule_ContributeMarketOrdersFragment$app_v4_1_202_demo1Release() {}

  /**
   * Only an exact MarketOrdersFragment runtime class matches, and without this module the class
   * has no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketOrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketOrdersFragmentSubcomponent.Builder builder);

  /**
   * A subcomponent is built per injection and seeded with that fragment.
   */
  @Subcomponent
  public interface MarketOrdersFragmentSubcomponent extends AndroidInjector<MarketOrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketOrdersFragment> {}
  }
}
