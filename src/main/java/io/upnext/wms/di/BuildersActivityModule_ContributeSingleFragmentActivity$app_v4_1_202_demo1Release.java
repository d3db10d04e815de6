/*
 * Makes SingleFragmentActivity injectable. It declares a subcomponent and binds that
 * subcomponent's builder into the injector-factory map keyed by SingleFragmentActivity.class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.common.SingleFragmentActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release.SingleFragmentActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeSingleFragmentActivity$app_v4_1_202_demo1Release() {}

  /**
   * Without this map entry, dispatching injection for a SingleFragmentActivity instance finds no
   * factory and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleFragmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleFragmentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SingleFragmentActivitySubcomponent extends AndroidInjector<SingleFragmentActivity> {
    /**
     * Nothing is declared here, because the inherited seedInstance and build cover binding the
     * activity and creating the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleFragmentActivity> {}
  }
}
