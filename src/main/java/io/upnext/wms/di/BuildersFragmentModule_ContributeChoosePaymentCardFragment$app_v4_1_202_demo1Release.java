/*
 * Wires ChoosePaymentCardFragment into dagger-android. The nested subcomponent injects one
 * fragment instance, and the binding below exposes its builder under the fragment's class key.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.lunch.confirmation.card.ChoosePaymentCardFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release.ChoosePaymentCardFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release {
  /**
   * Blocks instantiation, since Dagger uses only the annotations and the abstract methods.
   */
  private BuildersFragmentModule_ContributeChoosePaymentCardFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(ChoosePaymentCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePaymentCardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChoosePaymentCardFragmentSubcomponent extends AndroidInjector<ChoosePaymentCardFragment> {
    /**
     * Dagger implements this builder, and AndroidInjector.Builder's create method seeds the
     * fragment and builds the subcomponent in one call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChoosePaymentCardFragment> {}
  }
}
