/*
 * Gives ProfileFragment its own injector: the module declares a child subcomponent and adds that
 * subcomponent's builder to a map keyed by class, which dagger.android searches by the fragment's
 * class when a ProfileFragment asks to be injected.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.profile.ProfileFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release.ProfileFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release {
  /**
   * The private constructor blocks instances, so the module is used only through its annotations.
   */
  private BuildersFragmentModule_ContributeProfileFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
