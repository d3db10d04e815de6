/*
 * Gives UsersCommunityFragment an injector: a child subcomponent is declared here, and its builder
 * is placed under the fragment's class in the map that dagger.android searches when a
 * UsersCommunityFragment is injected.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.list.UsersCommunityFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release.UsersCommunityFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeUsersCommunityFragment$app_v4_1_202_demo1Release() {}

  /**
   * Binds the builder type to AndroidInjector.Factory<?> so that it can sit in one map with the
   * builders for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(UsersCommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsersCommunityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UsersCommunityFragmentSubcomponent extends AndroidInjector<UsersCommunityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsersCommunityFragment> {}
  }
}
