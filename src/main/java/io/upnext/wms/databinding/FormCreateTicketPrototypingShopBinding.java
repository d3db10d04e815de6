/*
 * Declares the typed binding for the form_create_ticket_prototyping_shop layout. It holds only the
 * FormPrototypingShopTicketViewModel that a concrete subclass renders. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, then cast the
 * result to this type. When no component is supplied, they substitute DataBindingUtil's default
 * component. setViewModel is abstract so the implementing class decides how the change marks its
 * dirty state and triggers a rebind.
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

import io.upnext.wms.R;
import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel;

public abstract class FormCreateTicketPrototypingShopBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and assigned by the subclass's setViewModel. It is null until a model has
   * been set.
   */
  @Bindable
  protected FormPrototypingShopTicketViewModel mViewModel;

  protected FormCreateTicketPrototypingShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FormPrototypingShopTicketViewModel viewModel);

  @Nullable
  public FormPrototypingShopTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the caller must add
   * the returned root view. When true, the inflated view is added to root.
   */
  @NonNull
  public static FormCreateTicketPrototypingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateTicketPrototypingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FormCreateTicketPrototypingShopBinding)ViewDataBinding.<FormCreateTicketPrototypingShopBinding>inflateInternal(inflater, R.layout.form_create_ticket_prototyping_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FormCreateTicketPrototypingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateTicketPrototypingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FormCreateTicketPrototypingShopBinding)ViewDataBinding.<FormCreateTicketPrototypingShopBinding>inflateInternal(inflater, R.layout.form_create_ticket_prototyping_shop, null, false, bindingComponent);
  }

  /**
   * Use this for an existing view hierarchy. The view must come from this layout for the cast to
   * this binding type to hold.
   */
  @NonNull
  public static FormCreateTicketPrototypingShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateTicketPrototypingShopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FormCreateTicketPrototypingShopBinding)bind(bindingComponent, view, R.layout.form_create_ticket_prototyping_shop);
  }
}
