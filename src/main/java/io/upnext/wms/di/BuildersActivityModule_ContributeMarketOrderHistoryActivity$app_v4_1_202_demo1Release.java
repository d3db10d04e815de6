/*
 * Makes MarketOrdersHistoryActivity injectable. It declares a subcomponent and binds that
 * subcomponent's builder as the injector factory under the activity's class key.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.orders.MarketOrdersHistoryActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release.MarketOrdersHistoryActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeMarketOrderHistoryActivity$app_v4_1_202_demo1Release() {}

  /**
   * The ClassKey names MarketOrdersHistoryActivity, while the module's own name says
   * MarketOrderHistory. The key, not the module name, decides which activity this entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketOrdersHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketOrdersHistoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MarketOrdersHistoryActivitySubcomponent extends AndroidInjector<MarketOrdersHistoryActivity> {
    /**
     * The activity is bound via seedInstance when create(activity) runs, then build() makes the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketOrdersHistoryActivity> {}
  }
}
