/*
 * Registers BookingsListFragment with dagger-android. The map key is the fragment class itself, so
 * only a fragment of that exact runtime class, not a subclass, selects this subcomponent's
 * builder.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.list.BookingsListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release.BookingsListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeBookingConferenceRoomsFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(BookingsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingsListFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so anything BookingsListFragment needs injected must come from
   * the enclosing component or from the fragment instance that its builder binds.
   */
  @Subcomponent
  public interface BookingsListFragmentSubcomponent extends AndroidInjector<BookingsListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsListFragment> {}
  }
}
