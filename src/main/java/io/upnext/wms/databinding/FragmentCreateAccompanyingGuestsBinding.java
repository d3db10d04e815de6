/*
 * Binds the accompanying-guests form layout. It exposes the LinearLayout form container and holds
 * a CreateAccompanyingGuestsViewModel. The factories all resolve to
 * fragment_create_accompanying_guests. A layout-specific subclass supplies setViewModel, and
 * getViewModel returns its last stored value or null.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.R;
import io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel;

public abstract class FragmentCreateAccompanyingGuestsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout form;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected CreateAccompanyingGuestsViewModel mViewModel;

  /**
   * The form view comes already resolved from the layout. _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected FragmentCreateAccompanyingGuestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.form = form;
  }

  /**
   * Abstract, so what a new model updates is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CreateAccompanyingGuestsViewModel viewModel);

  @Nullable
  public CreateAccompanyingGuestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccompanyingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccompanyingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCreateAccompanyingGuestsBinding>inflateInternal(inflater, R.layout.fragment_create_accompanying_guests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccompanyingGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccompanyingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentCreateAccompanyingGuestsBinding>inflateInternal(inflater, R.layout.fragment_create_accompanying_guests, null, false, component);
  }

  public static FragmentCreateAccompanyingGuestsBinding bind(@NonNull View view) {
    // Delegates to the overload taking a component, passing the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccompanyingGuestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_create_accompanying_guests.
    return (FragmentCreateAccompanyingGuestsBinding)bind(component, view, R.layout.fragment_create_accompanying_guests);
  }
}
