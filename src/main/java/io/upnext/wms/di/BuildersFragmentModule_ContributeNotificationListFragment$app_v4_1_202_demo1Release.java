/*
 * Enables injection of NotificationListFragment by keying its subcomponent's builder under that
 * class in the map of AndroidInjector factories.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.notification.NotificationListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release.NotificationListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeNotificationListFragment$app_v4_1_202_demo1Release() {}

  /**
   * The key must be the fragment's exact class, because lookup uses the class of the instance
   * being injected, so a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationListFragment> {}
  }
}
