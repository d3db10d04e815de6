/*
 * Adds an injector for TicketDetailsFragment: a child subcomponent is declared and its builder is
 * registered under the fragment's class in dagger.android's map of injector factories.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.ticket.details.TicketDetailsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release.TicketDetailsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeTicketDetailsFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(TicketDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TicketDetailsFragmentSubcomponent extends AndroidInjector<TicketDetailsFragment> {
    /**
     * create(instance) on this builder seeds the fragment and builds the subcomponent, and the
     * subcomponent's inject(instance) then fills the fragment's fields, so the fragment must
     * already exist.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketDetailsFragment> {}
  }
}
