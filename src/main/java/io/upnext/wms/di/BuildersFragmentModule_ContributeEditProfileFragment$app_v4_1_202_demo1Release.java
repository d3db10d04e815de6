/*
 * Contributes an injector for EditProfileFragment. Its subcomponent builder is entered in the
 * factory map under the fragment's class, so dagger-android can build a subcomponent for each
 * injection.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.profile.EditProfileFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release.EditProfileFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeEditProfileFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Builder builder);

  /**
   * Has no modules, so bindings for EditProfileFragment's injected members come from the parent
   * graph, plus the fragment itself bound by the builder.
   */
  @Subcomponent
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditProfileFragment> {}
  }
}
