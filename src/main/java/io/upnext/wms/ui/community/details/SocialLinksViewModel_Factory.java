/*
 * Hands out SocialLinksViewModel objects through one shared factory with no dependencies. create
 * always returns the same cached factory, while get constructs a fresh view model on every call.
 */
package io.upnext.wms.ui.community.details;

import dagger.internal.Factory;

public final class SocialLinksViewModel_Factory implements Factory<SocialLinksViewModel> {
  private static final SocialLinksViewModel_Factory INSTANCE = new SocialLinksViewModel_Factory();

  @Override
  public SocialLinksViewModel get() {
    return newSocialLinksViewModel();
  }

  public static SocialLinksViewModel_Factory create() {
    return INSTANCE;
  }

  public static SocialLinksViewModel newSocialLinksViewModel() {
    return new SocialLinksViewModel();
  }
}
