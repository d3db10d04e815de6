/*
 * Lets BookingDetailsFragment be injected. A lookup by the fragment's class in dagger-android's
 * factory map returns this module's subcomponent builder, which is seeded with the fragment, built
 * and used to inject it.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.details.BookingDetailsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release.BookingDetailsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeBookingDetailsFragment$app_v4_1_202_demo1Release() {}

  /**
   * The abstract method only declares the map entry and Dagger supplies the implementation; the
   * parameter type ties the entry to the nested builder.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookingDetailsFragmentSubcomponent extends AndroidInjector<BookingDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsFragment> {}
  }
}
