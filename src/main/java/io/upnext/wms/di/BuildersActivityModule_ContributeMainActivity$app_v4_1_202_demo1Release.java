/*
 * Contributes the injector for MainActivity. A subcomponent is declared, and its builder is
 * entered into the class-keyed factory map that dispatching injection reads.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.main.MainActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release.MainActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeMainActivity$app_v4_1_202_demo1Release() {}

  /**
   * Removing this binding leaves MainActivity with no map entry, so its injection request fails.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * An empty body is enough, because AndroidInjector.Builder binds the activity instance before
     * the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
