/*
 * Supplies the injector for AddPaymentCardFragment. dagger-android finds the subcomponent builder
 * in a factory map by the fragment's class, seeds it with the fragment instance and injects its
 * members.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.payments.AddPaymentCardFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release.AddPaymentCardFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeAddPaymentCardFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(AddPaymentCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPaymentCardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddPaymentCardFragmentSubcomponent extends AndroidInjector<AddPaymentCardFragment> {
    /**
     * The inherited builder binds the fragment being injected, so that AddPaymentCardFragment
     * instance becomes available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPaymentCardFragment> {}
  }
}
