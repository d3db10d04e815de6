/*
 * Supplies the dagger-android factory for MarketListFragment, keyed by that class and backed by
 * the nested subcomponent's builder.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.market.list.MarketListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release.MarketListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMarketListFragment$app_v4_1_202_demo1Release() {}

  /**
   * The lookup uses the fragment's exact runtime class, so subclasses are not served. A second
   * MarketListFragment key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketListFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so dependencies come from the parent plus the seeded fragment.
   */
  @Subcomponent
  public interface MarketListFragmentSubcomponent extends AndroidInjector<MarketListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketListFragment> {}
  }
}
