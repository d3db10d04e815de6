/*
 * Wires injection for MultiLocationPickerFragment through a subcomponent whose builder goes into
 * the injector-factory map under that fragment's class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.location.MultiLocationPickerFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release.MultiLocationPickerFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeMultiLocationPickerFragment$app_v4_1_202_demo1Release() {}

  /**
   * Uses Binds rather than a provide method because the builder itself serves as the factory;
   * binding the same class key a second time would be rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiLocationPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiLocationPickerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MultiLocationPickerFragmentSubcomponent extends AndroidInjector<MultiLocationPickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MultiLocationPickerFragment> {}
  }
}
