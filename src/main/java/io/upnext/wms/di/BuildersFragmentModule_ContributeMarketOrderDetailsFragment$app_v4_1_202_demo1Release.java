/*
 * Enables injection of MarketOrderDetailsFragment. dagger-android fetches this module's
 * subcomponent builder from the class-keyed factory map, seeds it with the fragment, builds it and
 * injects the fragment's members.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.orderdetails.MarketOrderDetailsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release.MarketOrderDetailsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMarketOrderDetailsFragment$app_v4_1_202_demo1Release() {}

  /**
   * Valid only because the builder is an AndroidInjector.Factory, and Dagger reports a duplicate
   * key if another module also maps MarketOrderDetailsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketOrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketOrderDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MarketOrderDetailsFragmentSubcomponent extends AndroidInjector<MarketOrderDetailsFragment> {
    /**
     * The builder's implementation is provided by Dagger.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketOrderDetailsFragment> {}
  }
}
