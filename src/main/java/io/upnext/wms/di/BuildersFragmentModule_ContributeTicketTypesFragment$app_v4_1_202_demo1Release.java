/*
 * Adds an injector for CreateTicketFragment by declaring a child subcomponent and putting its
 * builder, under CreateTicketFragment's class, into the map dagger.android searches when
 * injecting.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.ticket.create.CreateTicketFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release.CreateTicketFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeTicketTypesFragment$app_v4_1_202_demo1Release() {}

  /**
   * Registration happens only if this module is installed in a parent component; otherwise no
   * factory exists for this key and injecting the fragment fails.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateTicketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateTicketFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CreateTicketFragmentSubcomponent extends AndroidInjector<CreateTicketFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTicketFragment> {}
  }
}
