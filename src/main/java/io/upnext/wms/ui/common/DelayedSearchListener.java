/*
 * Debounces SearchView text changes. Each change cancels the pending notification and schedules a
 * new one on the main thread, so the wrapped listener sees only text that stayed unchanged for 800
 * ms.
 */
package io.upnext.wms.ui.common;

import android.os.Handler;
import android.os.Looper;

/**
 * A SearchView listener which delays text change notification
 */
public class DelayedSearchListener extends SearchListener {

  private static final long TEXT_CHANGED_NOTIFICATION_DELAY_MILLIS = 800;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable textChangedNotificationRunnable;

  public DelayedSearchListener(OnTextChangeListener onTextChangeListener) {
    super(onTextChangeListener);
  }

  @Override
  public boolean onQueryTextChange(final String newText) {
    // If a, ab and abc are typed less than 800 ms apart, only abc is delivered.
    handler.removeCallbacks(textChangedNotificationRunnable);

    textChangedNotificationRunnable = () -> onTextChangeListener.onQueryTextChange(newText);

    handler.postDelayed(textChangedNotificationRunnable, TEXT_CHANGED_NOTIFICATION_DELAY_MILLIS);
    return true;
  }
}
