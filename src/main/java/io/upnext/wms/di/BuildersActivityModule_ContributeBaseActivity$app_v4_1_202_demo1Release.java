/*
 * Contributes an AndroidInjector factory for BaseActivity. The map entry is keyed by
 * BaseActivity.class and points at a subcomponent whose builder receives the activity instance.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.core.BaseActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release() {}

  /**
   * Entries are looked up by an instance's own class. This entry therefore serves only objects
   * whose runtime class is exactly BaseActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    /**
     * The body is empty because seedInstance in AndroidInjector.Builder binds the activity before
     * build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
