/*
 * Adds an injector for TicketsFragment by declaring a child subcomponent and mapping its builder
 * under TicketsFragment's class, so a TicketsFragment that asks to be injected is handled by that
 * subcomponent.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.ticket.TicketsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release.TicketsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeSupportFragment$app_v4_1_202_demo1Release() {}

  /**
   * The method needs no body because the Builder extends AndroidInjector.Builder, which is itself
   * an AndroidInjector.Factory, so the builder becomes the map value unchanged.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TicketsFragmentSubcomponent extends AndroidInjector<TicketsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketsFragment> {}
  }
}
