/*
 * Registers BookingAttendeesFragment for member injection. The binding below places this module's
 * subcomponent builder in the map of injector factories keyed by class, and the subcomponent draws
 * everything else from its parent component.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.attendees.BookingAttendeesFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release.BookingAttendeesFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release {
  /**
   * Dagger reads only the abstract binding methods and never instantiates this module, and the
   * private constructor also blocks outside subclasses.
   */
  private BuildersFragmentModule_ContributeBookingAttendeesFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(BookingAttendeesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingAttendeesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookingAttendeesFragmentSubcomponent extends AndroidInjector<BookingAttendeesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingAttendeesFragment> {}
  }
}
