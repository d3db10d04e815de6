package io.upnext.wms.ui.core.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Basic implementation for a {@link Presenter} used in a {@link io.upnext.wms.ui.core.BaseActivity}
 * or {@link io.upnext.wms.ui.core.BaseFragment}.
 * <p>
 * Subscriptions bound with {@link #bindToLifecycle(Disposable)} are disposed on {@link #detach()}.
 *
 * @param <UI> type of view the presenter will attach to
 */
public abstract class BasePresenter<UI> implements Presenter<UI> {

  private CompositeDisposable subscriptionList;

  private UI view;

  @Override
  public void attach(UI view) {
    this.view = view;
    // Each attach starts a new container, because a disposed CompositeDisposable also disposes
    // anything added to it later.
    subscriptionList = new CompositeDisposable();
  }

  @Override
  public void detach() {
    // The null check covers detach being called before any attach.
    if (subscriptionList != null) {
      subscriptionList.dispose();
    }
    this.view = null;
  }

  /**
   * Throws NullPointerException before the first attach. After detach, the disposable is disposed
   * at once.
   */
  public void bindToLifecycle(Disposable disposable) {
    subscriptionList.add(disposable);
  }

  /**
   * Returns null when detached, so callers must check before using it.
   */
  protected UI getView() {
    return view;
  }
}
