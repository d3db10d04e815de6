/*
 * Gives UserProfileFragment an injector by attaching a child subcomponent to the installing
 * component and registering its builder under the fragment's class as an injector factory.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.community.details.UserProfileFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release.UserProfileFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeUserProfileFragment$app_v4_1_202_demo1Release() {}

  /**
   * Lookup uses the runtime class as the key, so a subclass of UserProfileFragment would not match
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserProfileFragment> {}
  }
}
