/*
 * Adds an injector for TicketListFragment: a child subcomponent is declared, and its builder is
 * mapped under TicketListFragment's class as the factory that injection requests for that class
 * resolve to.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.ticket.list.TicketListFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release.TicketListFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeTicketsFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(TicketListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketListFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent instance for the one fragment passed in.
   */
  @Subcomponent
  public interface TicketListFragmentSubcomponent extends AndroidInjector<TicketListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketListFragment> {}
  }
}
