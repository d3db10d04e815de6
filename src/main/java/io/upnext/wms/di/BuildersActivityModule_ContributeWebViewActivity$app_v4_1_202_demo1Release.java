/*
 * Wires WebViewActivity into dagger.android. A subcomponent is declared for it, and its builder is
 * bound into the injector-factory map under WebViewActivity.class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.web.WebViewActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release() {}

  /**
   * The key selects this factory only for instances whose runtime class is WebViewActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /**
     * The activity instance is supplied through the inherited seedInstance before the subcomponent
     * is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
