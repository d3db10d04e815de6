/*
 * Gives ShopItemsListFragment its own injector: the module attaches a child subcomponent and
 * registers that subcomponent's builder under the fragment's class, so injecting a
 * ShopItemsListFragment builds that subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.lunch.menu.ShopItemsListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release.ShopItemsListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeShopItemsListFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(ShopItemsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopItemsListFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment's fields can be filled only from
   * bindings the parent component exposes.
   */
  @Subcomponent
  public interface ShopItemsListFragmentSubcomponent extends AndroidInjector<ShopItemsListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopItemsListFragment> {}
  }
}
