/*
 * Contributes dagger.android injection for NewsFeedDetailsActivity. A dedicated subcomponent is
 * declared, and its builder is placed in the class-keyed injector-factory map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.feed.NewsFeedDetailsActivity;

@Module(
  subcomponents = BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release.NewsFeedDetailsActivitySubcomponent.class
)
public abstract class BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release {
  private BuildersActivityModule_ContributeNewsFeedDetailsActivity$app_v4_1_202_demo1Release() {}

  /**
   * The builder serves as the factory. Each injection call for this activity builds a fresh
   * subcomponent through it.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFeedDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFeedDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewsFeedDetailsActivitySubcomponent extends AndroidInjector<NewsFeedDetailsActivity> {
    /**
     * No members are needed, because the inherited seedInstance binds the activity instance into
     * the subcomponent before build().
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFeedDetailsActivity> {}
  }
}
