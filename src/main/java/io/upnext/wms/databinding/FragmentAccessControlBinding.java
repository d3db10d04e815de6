/*
 * Binds the access-control screen's layout. Every inflate and bind factory resolves to
 * fragment_access_control and returns this abstract type. The type exposes the two popup cards and
 * the list as final fields. Callers inflate or bind first, then pass a view model to setViewModel,
 * which a layout-specific subclass implements. getViewModel only reads back what that setter last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.upnext.wms.R;
import io.upnext.wms.ui.accesscontrol.AccessControlViewModel;

public abstract class FragmentAccessControlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView errorPopup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView successPopup;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected AccessControlViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout, so they can stay final.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentAccessControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView errorPopup, RecyclerView recycler, MaterialCardView successPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPopup = errorPopup;
    this.recycler = recycler;
    this.successPopup = successPopup;
  }

  public abstract void setViewModel(@Nullable AccessControlViewModel viewModel);

  @Nullable
  public AccessControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentAccessControlBinding>inflateInternal(inflater, R.layout.fragment_access_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentAccessControlBinding>inflateInternal(inflater, R.layout.fragment_access_control, null, false, component);
  }

  public static FragmentAccessControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_access_control.
    return (FragmentAccessControlBinding)bind(component, view, R.layout.fragment_access_control);
  }
}
