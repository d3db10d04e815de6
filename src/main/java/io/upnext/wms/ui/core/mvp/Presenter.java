package io.upnext.wms.ui.core.mvp;

/**
 * @param <V> type of view the presenter attaches to
 */
public interface Presenter<V> {

  /**
   * Pair each attach with a detach. The view is held until detach is called.
   */
  void attach(V view);

  void detach();

}
