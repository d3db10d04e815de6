/*
 * Declares the typed binding for the home loading placeholder: a shimmer container, an image view
 * and two plain views passed in by the implementation, a bindable item, and static inflate and
 * bind factories for R.layout.vh_home_loading_item. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, which end in inflateInternal or
 * the base bind. No view model is declared, unlike the header and news bindings.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.upnext.wms.R;
import io.upnext.wms.ui.home.HomeListItem;

public abstract class VhHomeLoadingItemBinding extends ViewDataBinding {
  @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
    public final SimpleDraweeView view2;

  @NonNull
    public final View view3;

  @NonNull
    public final View view4;

  @Bindable
    protected HomeListItem mItem;

  /**
   * The implementation passes the shimmer container from slot 0, which is the layout's root, and
   * the other three views from slots 1 to 3.
   */
  protected VhHomeLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer, SimpleDraweeView view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setItem(@Nullable HomeListItem item);

  @Nullable
  public HomeListItem getItem() {
    return mItem;
  }

  @NonNull
  public static VhHomeLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so attaching depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhHomeLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhHomeLoadingItemBinding>inflateInternal(inflater, R.layout.vh_home_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhHomeLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhHomeLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the placeholder detached.
    return ViewDataBinding.<VhHomeLoadingItemBinding>inflateInternal(inflater, R.layout.vh_home_loading_item, null, false, component);
  }

  public static VhHomeLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhHomeLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view must come from vh_home_loading_item for the
    // cast to hold.
    return (VhHomeLoadingItemBinding)bind(component, view, R.layout.vh_home_loading_item);
  }
}
