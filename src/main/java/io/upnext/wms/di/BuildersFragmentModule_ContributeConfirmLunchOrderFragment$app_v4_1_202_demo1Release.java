/*
 * Registers ConfirmLunchOrderFragment with dagger-android. Injecting it finds this module's
 * subcomponent builder by the fragment's class, creates a subcomponent for that instance and fills
 * its injected members.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.lunch.confirmation.ConfirmLunchOrderFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release.ConfirmLunchOrderFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeConfirmLunchOrderFragment$app_v4_1_202_demo1Release() {}

  /**
   * Dagger rejects a second map entry under ConfirmLunchOrderFragment.class, so this must be the
   * only contributing module for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmLunchOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmLunchOrderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ConfirmLunchOrderFragmentSubcomponent extends AndroidInjector<ConfirmLunchOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmLunchOrderFragment> {}
  }
}
