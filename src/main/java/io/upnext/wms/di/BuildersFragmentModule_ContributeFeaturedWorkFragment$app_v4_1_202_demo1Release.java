/*
 * Provides the dagger-android factory for FeaturedWorkFragment. A class-keyed map entry points to
 * the nested subcomponent's builder, which injects one fragment instance per build.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.details.FeaturedWorkFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release.FeaturedWorkFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeFeaturedWorkFragment$app_v4_1_202_demo1Release() {}

  /**
   * If this module is removed from its component, injecting a FeaturedWorkFragment through
   * dagger-android finds no factory and fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(FeaturedWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeaturedWorkFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FeaturedWorkFragmentSubcomponent extends AndroidInjector<FeaturedWorkFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeaturedWorkFragment> {}
  }
}
