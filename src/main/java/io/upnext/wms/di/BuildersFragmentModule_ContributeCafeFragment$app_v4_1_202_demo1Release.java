/*
 * Makes CafeFragment injectable through dagger-android by registering its subcomponent builder as
 * the factory for that class.
 */
package io.upnext.wms.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.upnext.wms.ui.lunch.CafeFragment;

@Module(subcomponents = BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release.CafeFragmentSubcomponent.class)
public abstract class BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release {
  private BuildersFragmentModule_ContributeCafeFragment$app_v4_1_202_demo1Release() {}

  /**
   * The map key is the exact class, so subclasses of CafeFragment would need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CafeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CafeFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each CafeFragment injection and seeded with that fragment.
   */
  @Subcomponent
  public interface CafeFragmentSubcomponent extends AndroidInjector<CafeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CafeFragment> {}
  }
}
