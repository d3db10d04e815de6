/*
 * Holds typed references to the views of the notification list row and the two variables that
 * drive it, a NotificationDataHolder item and a NotificationListViewModel. The static inflate
 * methods build the row from its layout resource, either under a parent or with no parent. The
 * bind methods wrap a view already inflated from that layout. Each shorter form supplies the
 * default binding component and delegates to the form that takes one. A concrete subclass
 * implements the setters, storing the values in mItem and mViewModel, and the getters read those
 * fields back.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import io.upnext.wms.R;
import io.upnext.wms.ui.notification.NotificationDataHolder;
import io.upnext.wms.ui.notification.NotificationListViewModel;

/**
 * The view fields are final and set once in the constructor, so they refer to the same views for
 * the binding's whole life; the concrete subclass decides which view goes to which field.
 */
public abstract class VhNotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatImageView iconBackground;

  @NonNull
  public final AppCompatImageView iconType;

  @NonNull
  public final RelativeTimeTextView notificationDate;

  @NonNull
  public final TextView notificationLink;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationType;

  @NonNull
  public final Space space;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * Both variables are marked Bindable so that the setters can announce a change with
   * notifyPropertyChanged under their binding ids, 1 for the item and 2 for the view model.
   */
  @Bindable
  protected NotificationDataHolder mItem;

  @Bindable
  protected NotificationListViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to the base class, where it sizes the table of observed
   * values; the row subclass passes 0 because it observes nothing.
   */
  protected VhNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, AppCompatImageView iconBackground, AppCompatImageView iconType,
      RelativeTimeTextView notificationDate, TextView notificationLink, TextView notificationText,
      TextView notificationTitle, TextView notificationType, Space space, View view11,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.iconBackground = iconBackground;
    this.iconType = iconType;
    this.notificationDate = notificationDate;
    this.notificationLink = notificationLink;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.notificationType = notificationType;
    this.space = space;
    this.view11 = view11;
    this.view12 = view12;
  }

  public abstract void setItem(@Nullable NotificationDataHolder item);

  @Nullable
  public NotificationDataHolder getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, and root may be null.
   */
  @NonNull
  public static VhNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhNotificationListItemBinding>inflateInternal(inflater, R.layout.vh_notification_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static VhNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhNotificationListItemBinding>inflateInternal(inflater, R.layout.vh_notification_list_item, null, false, component);
  }

  /**
   * The view must come from vh_notification_list_item, because the two-argument form casts the
   * result to this binding type.
   */
  public static VhNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhNotificationListItemBinding)bind(component, view, R.layout.vh_notification_list_item);
  }
}
