/*
 * Declares the typed binding for the home header layout: three view fields filled by the
 * implementation's constructor, the bindable item and view model, and static inflate and bind
 * factories. Each overload without a component hands DataBindingUtil's default component to the
 * overload that takes one, and those end in inflateInternal or the base bind with
 * R.layout.vh_home_header_item. Getters return the stored fields, while the abstract setters leave
 * it to the implementation whether a change schedules a rebind.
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
import io.upnext.wms.ui.common.widget.VectorTextView;
import io.upnext.wms.ui.home.HomeListItem;
import io.upnext.wms.ui.home.HomeViewModel;

public abstract class VhHomeHeaderItemBinding extends ViewDataBinding {
  @NonNull
    public final AppCompatImageView appCompatImageView2;

  @NonNull
    public final VectorTextView locationName;

  @NonNull
    public final TextView textView4;

  /**
   * Kept here so getItem can return it; the implementation's setItem decides whether storing it
   * triggers any rebind.
   */
  @Bindable
    protected HomeListItem mItem;

  @Bindable
    protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks; the header
   * implementation passes 1, for the view model's location name.
   */
  protected VhHomeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, VectorTextView locationName, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.locationName = locationName;
    this.textView4 = textView4;
  }

  public abstract void setItem(@Nullable HomeListItem item);

  @Nullable
  public HomeListItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VhHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so the view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhHomeHeaderItemBinding>inflateInternal(inflater, R.layout.vh_home_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<VhHomeHeaderItemBinding>inflateInternal(inflater, R.layout.vh_home_header_item, null, false, component);
  }

  public static VhHomeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhHomeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so the view must come from vh_home_header_item
    // for this cast to hold.
    return (VhHomeHeaderItemBinding)bind(component, view, R.layout.vh_home_header_item);
  }
}
