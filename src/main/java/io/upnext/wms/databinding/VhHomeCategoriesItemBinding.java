/*
 * Declares the typed binding for the home categories list item layout: a public ChipGroup plus two
 * bindable variables, an item and a HomeViewModel, whose setters a concrete subclass supplies. The
 * static inflate and bind helpers pass R.layout.vh_home_categories_item to the base class, and the
 * overloads that take no component fill in DataBindingUtil's default one.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import io.upnext.wms.R;
import io.upnext.wms.ui.home.HomeListItem;
import io.upnext.wms.ui.home.HomeViewModel;

public abstract class VhHomeCategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipsGroup;

  /**
   * Holds the current item; getItem returns it, and setItem in a subclass writes it.
   */
  @Bindable
  protected HomeListItem mItem;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount passes through to the base class as the number of observable slots the
   * subclass tracks.
   */
  protected VhHomeCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsGroup = chipsGroup;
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
  public static VhHomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.vh_home_categories_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VhHomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns its binding
    // as this type.
    return ViewDataBinding.<VhHomeCategoriesItemBinding>inflateInternal(inflater, R.layout.vh_home_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhHomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.vh_home_categories_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VhHomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhHomeCategoriesItemBinding>inflateInternal(inflater, R.layout.vh_home_categories_item, null, false, component);
  }

  public static VhHomeCategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VhHomeCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against this layout's id, and the result is cast to this
    // type.
    return (VhHomeCategoriesItemBinding)bind(component, view, R.layout.vh_home_categories_item);
  }
}
