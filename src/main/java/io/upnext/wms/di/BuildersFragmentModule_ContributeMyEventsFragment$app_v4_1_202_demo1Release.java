/*
 * Makes MyBookingsFragment injectable: its subcomponent's builder is entered in the map of
 * injector factories under MyBookingsFragment.class, and each injection builds a subcomponent from
 * it to set the fragment's fields.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.booking.mybookings.MyBookingsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release.MyBookingsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMyEventsFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(MyBookingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBookingsFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so the fragment receives only bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface MyBookingsFragmentSubcomponent extends AndroidInjector<MyBookingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBookingsFragment> {}
  }
}
