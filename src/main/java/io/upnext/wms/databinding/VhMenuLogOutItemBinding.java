/*
 * Gives typed access to the log-out row's views (an icon, a name and four separators) and to its
 * item and view model variables. inflate and bind both produce the concrete binding for the
 * vh_menu_log_out_item layout. The subclass implements the setters, and each getter returns the
 * last stored value, or null until a setter runs.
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

public abstract class VhMenuLogOutItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Written by the subclass's setItem and read back unchanged by getItem.
   */
  @Bindable
  protected MenuListItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The subclass supplies the six views already cast, in this order, and each is stored as given.
   * Reordering the arguments would attach fields to the wrong views.
   */
  protected VhMenuLogOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView menuIcon, TextView menuName, View separator, View separator2,
      View separator3, View separator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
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
  public static VhMenuLogOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, and otherwise matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuLogOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vh_menu_log_out_item; root is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<VhMenuLogOutItemBinding>inflateInternal(inflater, R.layout.vh_menu_log_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhMenuLogOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuLogOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the inflated root detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<VhMenuLogOutItemBinding>inflateInternal(inflater, R.layout.vh_menu_log_out_item, null, false, component);
  }

  public static VhMenuLogOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMenuLogOutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from vh_menu_log_out_item, whose layout id is
    // passed to the base lookup.
    return (VhMenuLogOutItemBinding)bind(component, view, R.layout.vh_menu_log_out_item);
  }
}
