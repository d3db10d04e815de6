/*
 * Holds typed references to the views of the menu list row and the two bound variables: a menu
 * item and the menu view model. Callers get an instance from inflate or bind, and both resolve to
 * a concrete subclass for the vh_menu_list_item layout. That subclass implements setItem and
 * setViewModel, which store the value and schedule a rebind. The getters return whatever the last
 * setter stored, so they return null before any setter has run.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.R;
import io.upnext.wms.ui.menu.MenuListItem;
import io.upnext.wms.ui.menu.MenuViewModel;

public abstract class VhMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView notificationsCounter;

  @NonNull
  public final View separator;

  /**
   * Assigned only by the subclass's setItem. Reading it through getItem never triggers a rebind.
   */
  @Bindable
  protected MenuListItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The subclass passes the views already cast, in exactly this parameter order, and they are
   * stored as given. If the order of the arguments were changed, each field would point at the
   * wrong view.
   */
  protected VhMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView menuIcon, TextView menuName,
      TextView notificationsCounter, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
    this.notificationsCounter = notificationsCounter;
    this.separator = separator;
  }

  public abstract void setItem(@Nullable MenuListItem item);

  @Nullable
  public MenuListItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VhMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component. Otherwise this overload behaves the
    // same as the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vh_menu_list_item under root; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<VhMenuListItemBinding>inflateInternal(inflater, R.layout.vh_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<VhMenuListItemBinding>inflateInternal(inflater, R.layout.vh_menu_list_item, null, false, component);
  }

  public static VhMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id and casts it. The view must come from
    // vh_menu_list_item for the cast to hold.
    return (VhMenuListItemBinding)bind(component, view, R.layout.vh_menu_list_item);
  }
}
