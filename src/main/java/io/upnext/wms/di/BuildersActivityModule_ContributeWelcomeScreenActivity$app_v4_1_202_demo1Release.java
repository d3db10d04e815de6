/*
 * Registers WelcomeScreenActivity for injection. The module declares its subcomponent and binds
 * the subcomponent builder into the map of AndroidInjector factories, keyed by the activity class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.welcome.WelcomeScreenActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release() {}

  /**
   * The builder is returned as the factory. A second binding under WelcomeScreenActivity.class
   * would be rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeScreenActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WelcomeScreenActivitySubcomponent extends AndroidInjector<WelcomeScreenActivity> {
    /**
     * The body is empty because AndroidInjector.Builder binds the activity via seedInstance and
     * then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeScreenActivity> {}
  }
}
