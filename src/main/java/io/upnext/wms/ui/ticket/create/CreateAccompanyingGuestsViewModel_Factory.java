/*
 * Supplies CreateAccompanyingGuestsViewModel objects, which take no constructor arguments, so one
 * shared factory serves every caller.
 */
package io.upnext.wms.ui.ticket.create;

import dagger.internal.Factory;

public final class CreateAccompanyingGuestsViewModel_Factory implements Factory<CreateAccompanyingGuestsViewModel> {
  /**
   * Holds no state, so create hands out this one instance instead of allocating. get still builds
   * a new view model each time.
   */
  private static final CreateAccompanyingGuestsViewModel_Factory INSTANCE = new CreateAccompanyingGuestsViewModel_Factory();

  @Override
  public CreateAccompanyingGuestsViewModel get() {
    return new CreateAccompanyingGuestsViewModel();
  }

  public static CreateAccompanyingGuestsViewModel_Factory create() {
    return INSTANCE;
  }

  public static CreateAccompanyingGuestsViewModel newCreateAccompanyingGuestsViewModel() {
    return new CreateAccompanyingGuestsViewModel();
  }
}
