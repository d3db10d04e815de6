/*
 * Declares the typed binding for the activity_access_control_interaction layout. It exposes the
 * card, status text, unit name and three icon views as fields, and holds the
 * AccessControlInteractionViewModel that the concrete subclass renders. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and casts the
 * result to this type. When no component is passed, the overloads substitute DataBindingUtil's
 * default component. setViewModel is abstract so the concrete binding can flag the change and
 * schedule a rebind.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.upnext.wms.R;
import io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel;

public abstract class ActivityAccessControlInteractionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FrameLayout loadingIcon;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView unitName;

  @Bindable
  protected AccessControlInteractionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view references come from the subclass, which pulls them out of its mapped bindings array
   * before calling this constructor, and they are stored unchanged.
   */
  protected ActivityAccessControlInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView errorIcon,
      FrameLayout loadingIcon, TextView progressStatus, ImageView successIcon, TextView unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.errorIcon = errorIcon;
    this.loadingIcon = loadingIcon;
    this.progressStatus = progressStatus;
    this.successIcon = successIcon;
    this.unitName = unitName;
  }

  public abstract void setViewModel(@Nullable AccessControlInteractionViewModel viewModel);

  @Nullable
  public AccessControlInteractionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityAccessControlInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessControlInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAccessControlInteractionBinding)ViewDataBinding.<ActivityAccessControlInteractionBinding>inflateInternal(inflater, R.layout.activity_access_control_interaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccessControlInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessControlInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAccessControlInteractionBinding)ViewDataBinding.<ActivityAccessControlInteractionBinding>inflateInternal(inflater, R.layout.activity_access_control_interaction, null, false, bindingComponent);
  }

  /**
   * Use this when the view hierarchy already exists. The view must come from the
   * activity_access_control_interaction layout for the cast to this binding type to hold.
   */
  @NonNull
  public static ActivityAccessControlInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessControlInteractionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAccessControlInteractionBinding)bind(bindingComponent, view, R.layout.activity_access_control_interaction);
  }
}
