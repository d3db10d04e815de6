/*
 * Holds typed references to the views of the fragment_notification_list layout and offers static
 * factories that produce a concrete binding for it. The inflate overloads go to
 * ViewDataBinding.inflateInternal with that layout resource. The bind overloads wrap a view that
 * is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers reach the views
 * only through the public final fields, which the subclass fills through the protected
 * constructor.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.upnext.wms.R;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView emptyNotificationsDesc;

  @NonNull
  public final TextView emptyNotificationsLabel;

  @NonNull
  public final ConstraintLayout emptyNotificationsView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final CoordinatorLayout notificationsRootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks; the subclass in this package
   * passes 0.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView emptyNotificationsDesc, TextView emptyNotificationsLabel,
      ConstraintLayout emptyNotificationsView, ImageView imageView, RecyclerView notificationList,
      CoordinatorLayout notificationsRootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyNotificationsDesc = emptyNotificationsDesc;
    this.emptyNotificationsLabel = emptyNotificationsLabel;
    this.emptyNotificationsView = emptyNotificationsView;
    this.imageView = imageView;
    this.notificationList = notificationList;
    this.notificationsRootLayout = notificationsRootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout params for the inflated view, and
    // attachToRoot decides whether that view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notification_list and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  public static FragmentNotificationListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the matching concrete binding; the cast narrows
    // the base type it returns.
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
