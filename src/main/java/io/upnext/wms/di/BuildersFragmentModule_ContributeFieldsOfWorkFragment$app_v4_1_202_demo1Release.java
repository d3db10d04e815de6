/*
 * Registers FieldsOfWorkFragment for dagger-android injection, keyed by class and served by the
 * nested subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.fieldofwork.FieldsOfWorkFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release.FieldsOfWorkFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeFieldsOfWorkFragment$app_v4_1_202_demo1Release() {}

  /**
   * When the fragment is injected, its class selects this builder, and create then seeds the
   * fragment, builds the subcomponent and injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(FieldsOfWorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FieldsOfWorkFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FieldsOfWorkFragmentSubcomponent extends AndroidInjector<FieldsOfWorkFragment> {
    /**
     * Abstract so that Dagger can supply the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FieldsOfWorkFragment> {}
  }
}
