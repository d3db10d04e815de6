/*
 * Contributes BookingFilterFragment to the injector-factory map by its class, backed by the nested
 * subcomponent, which dagger-android builds once per injection request.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.list.filter.BookingFilterFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release.BookingFilterFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release {
  /**
   * Never instantiated, and the private constructor keeps the module purely declarative.
   */
  private BuildersFragmentModule_ContributeBookingFilterFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(BookingFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFilterFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookingFilterFragmentSubcomponent extends AndroidInjector<BookingFilterFragment> {
    /**
     * Extending AndroidInjector.Builder provides the seedInstance and build steps, and the binding
     * above relies on this builder also being an AndroidInjector.Factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingFilterFragment> {}
  }
}
