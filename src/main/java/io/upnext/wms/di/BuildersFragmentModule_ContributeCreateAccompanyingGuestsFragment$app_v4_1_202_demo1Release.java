/*
 * Makes CreateAccompanyingGuestsFragment injectable. The nested subcomponent's builder is bound as
 * the AndroidInjector factory for that class in dagger-android's multibound map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release.CreateAccompanyingGuestsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCreateAccompanyingGuestsFragment$app_v4_1_202_demo1Release() {}

  /**
   * Only the fragment's exact runtime class matches this key, so a subclass would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccompanyingGuestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccompanyingGuestsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CreateAccompanyingGuestsFragmentSubcomponent extends AndroidInjector<CreateAccompanyingGuestsFragment> {
    /**
     * The inherited create method seeds the fragment instance first and then builds the
     * subcomponent; both steps come from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateAccompanyingGuestsFragment> {}
  }
}
