/*
 * Makes ImageDisplayActivity injectable. It adds its subcomponent builder to the class-keyed map
 * of injector factories, which the dispatching injector consults when the activity requests
 * injection.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.common.ImageDisplayActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release() {}

  /**
   * The key must match the activity's runtime class. Without this entry, injecting an
   * ImageDisplayActivity finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageDisplayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageDisplayActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ImageDisplayActivitySubcomponent extends AndroidInjector<ImageDisplayActivity> {
    /**
     * create(activity) on this builder seeds the instance and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageDisplayActivity> {}
  }
}
