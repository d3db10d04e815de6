/*
 * Hooks AccessControlFragment into dagger-android. The builder of the nested subcomponent is bound
 * into the injector-factory map under the fragment's class, so each injection builds a fresh
 * subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.accesscontrol.AccessControlFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release.AccessControlFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeAccessControlFragment$app_v4_1_202_demo1Release() {}

  /**
   * This binding is valid because AndroidInjector.Builder implements AndroidInjector.Factory. A
   * second key for AccessControlFragment in any included module fails the Dagger build as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccessControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccessControlFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccessControlFragmentSubcomponent extends AndroidInjector<AccessControlFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccessControlFragment> {}
  }
}
