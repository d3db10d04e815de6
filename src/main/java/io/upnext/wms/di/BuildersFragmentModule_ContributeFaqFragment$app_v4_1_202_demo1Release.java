/*
 * Sets up dagger-android injection for FaqFragment through a subcomponent whose builder is mapped
 * as the factory for that class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.faq.FaqFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release.FaqFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release {
  /**
   * The module is never instantiated.
   */
  private BuildersFragmentModule_ContributeFaqFragment$app_v4_1_202_demo1Release() {}

  /**
   * The map value type is AndroidInjector.Factory<?>, which the builder satisfies by extending
   * AndroidInjector.Builder.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for every FaqFragment injection.
   */
  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaqFragment> {}
  }
}
