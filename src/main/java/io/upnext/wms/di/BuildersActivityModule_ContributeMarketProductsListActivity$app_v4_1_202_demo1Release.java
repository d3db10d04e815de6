/*
 * Registers an injector factory for MarketProductsListActivity. The subcomponent's builder is
 * bound into the map of factories keyed by activity class, so injecting that activity creates its
 * own subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.products.MarketProductsListActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release.MarketProductsListActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeMarketProductsListActivity$app_v4_1_202_demo1Release() {}

  /**
   * Each ClassKey may appear once across all contributing modules. Duplicates of this key are
   * rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketProductsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketProductsListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MarketProductsListActivitySubcomponent extends AndroidInjector<MarketProductsListActivity> {
    /**
     * The body is empty because AndroidInjector.Builder already supplies seedInstance and build
     * for the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketProductsListActivity> {}
  }
}
