/*
 * Contributes an injector for TermsOfServicesActivity. A subcomponent is declared, and its builder
 * is added to the class-keyed map of AndroidInjector factories used during injection.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.terms.TermsOfServicesActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release() {}

  /**
   * This works because AndroidInjector.Builder implements AndroidInjector.Factory. The key must be
   * unique among all contributed activity entries.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsOfServicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfServicesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TermsOfServicesActivitySubcomponent extends AndroidInjector<TermsOfServicesActivity> {
    /**
     * create(activity) seeds the activity into the builder and then calls build(), so this class
     * needs no body.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsOfServicesActivity> {}
  }
}
