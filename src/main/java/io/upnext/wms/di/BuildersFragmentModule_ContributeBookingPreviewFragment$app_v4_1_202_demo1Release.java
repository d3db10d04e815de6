/*
 * Binds a per-injection subcomponent for BookingPreviewFragment into the class-keyed map of
 * injector factories. dagger-android resolves the fragment's runtime class there before injecting
 * its members.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.details.BookingPreviewFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release.BookingPreviewFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeBookingPreviewFragment$app_v4_1_202_demo1Release() {}

  /**
   * If no module in the component graph carries this entry, injecting a BookingPreviewFragment
   * through dagger-android fails at run time because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingPreviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BookingPreviewFragmentSubcomponent extends AndroidInjector<BookingPreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingPreviewFragment> {}
  }
}
