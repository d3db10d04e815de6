/*
 * Registers BookingsFragment with dagger-android by placing this module's subcomponent builder in
 * the injector-factory map under BookingsFragment.class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.BookingsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release.BookingsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeEventsFragment$app_v4_1_202_demo1Release() {}

  /**
   * Lookup is by BookingsFragment's exact runtime class, and subclasses do not match this key. A
   * duplicate key elsewhere breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookingsFragmentSubcomponent extends AndroidInjector<BookingsFragment> {
    /**
     * Inherits both the seeding of the fragment instance and the build call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsFragment> {}
  }
}
