/*
 * Makes MarketProductDetailsFragment injectable through dagger-android. This module declares its
 * subcomponent and binds the builder, as an AndroidInjector factory, into the map keyed by the
 * fragment's class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.productdetails.MarketProductDetailsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release.MarketProductDetailsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMarketProductDetailsFragment$app_v4_1_202_demo1Release() {}

  /**
   * On injection the fragment's runtime class selects this entry, and create then seeds the
   * instance, builds the subcomponent and injects members. A duplicate key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketProductDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketProductDetailsFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so dependencies resolve from the parent component.
   */
  @Subcomponent
  public interface MarketProductDetailsFragmentSubcomponent extends AndroidInjector<MarketProductDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketProductDetailsFragment> {}
  }
}
