/*
 * Gives PaymentsFragment its dependencies through a subcomponent whose builder sits in the
 * class-keyed injector-factory map.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.payments.PaymentsFragment;

@Module(subcomponents = BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release.PaymentsFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release {
  /**
   * Private constructor: only the abstract declarations matter, so no instance is made.
   */
  private BuildersFragmentModule_ContributePaymentsFragment$app_v4_1_202_demo1Release() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {
    /**
     * The builder takes the fragment instance as its seed and creates the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentsFragment> {}
  }
}
