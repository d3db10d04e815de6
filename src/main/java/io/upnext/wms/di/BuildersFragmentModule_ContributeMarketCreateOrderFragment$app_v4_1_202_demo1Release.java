/*
 * Registers MarketCreateOrderFragment with dagger-android. The nested subcomponent's builder
 * becomes the factory stored under that class, and each injection of such a fragment builds a new
 * subcomponent seeded with it.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.createorder.MarketCreateOrderFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release.MarketCreateOrderFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMarketCreateOrderFragment$app_v4_1_202_demo1Release() {}

  /**
   * If this entry is missing from the component, injecting MarketCreateOrderFragment fails at run
   * time for lack of a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketCreateOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketCreateOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MarketCreateOrderFragmentSubcomponent extends AndroidInjector<MarketCreateOrderFragment> {
    /**
     * Provides the seed-then-build sequence through AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketCreateOrderFragment> {}
  }
}
