package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.menu.MenuFragment;

/**
 * Lets MenuFragment instances be injected: the Builder of the nested subcomponent is bound into
 * the class-keyed map of injector factories, so the fragment's class leads to the builder that
 * creates a subcomponent to fill its fields.
 */
@Module(subcomponents = BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release.MenuFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMenuFragment$app_v4_1_202_demo1Release() {}

  /**
   * The builder can be bound as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuFragment> {}
  }
}
