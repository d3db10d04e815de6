/*
 * Registers how a MarketplaceFragment gets its dependencies: a subcomponent built for the fragment
 * injects it, and that subcomponent's builder is added to the map of injector factories under the
 * fragment's class, which is where fragment injection looks it up.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.MarketplaceFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release.MarketplaceFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release {
  /**
   * Private because the module only holds declarations and is never instantiated.
   */
  private BuildersFragmentModule_ContributeMarketplaceFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(MarketplaceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketplaceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MarketplaceFragmentSubcomponent extends AndroidInjector<MarketplaceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketplaceFragment> {}
  }
}
