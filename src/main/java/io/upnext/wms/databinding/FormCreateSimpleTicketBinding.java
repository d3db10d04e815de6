/*
 * Declares the typed binding for the form_create_simple_ticket layout. It has no view fields of
 * its own and only holds the FormSimpleTicketViewModel for the concrete binding to render. Each
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id, and casts the result to this type. When no component is supplied, the overloads fall back to
 * DataBindingUtil's default component. setViewModel is abstract so the subclass can flag the
 * change and schedule a rebind.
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
import io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel;

public abstract class FormCreateSimpleTicketBinding extends ViewDataBinding {
  /**
   * Assigned through the subclass's setViewModel and returned by getViewModel. It stays null until
   * a model is supplied.
   */
  @Bindable
  protected FormSimpleTicketViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete binding
   * passes five: title, description, their two error flags and the ticket type selection.
   */
  protected FormCreateSimpleTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FormSimpleTicketViewModel viewModel);

  @Nullable
  public FormSimpleTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormCreateSimpleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateSimpleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FormCreateSimpleTicketBinding)ViewDataBinding.<FormCreateSimpleTicketBinding>inflateInternal(inflater, R.layout.form_create_simple_ticket, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FormCreateSimpleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateSimpleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FormCreateSimpleTicketBinding)ViewDataBinding.<FormCreateSimpleTicketBinding>inflateInternal(inflater, R.layout.form_create_simple_ticket, null, false, bindingComponent);
  }

  @NonNull
  public static FormCreateSimpleTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCreateSimpleTicketBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FormCreateSimpleTicketBinding)bind(bindingComponent, view, R.layout.form_create_simple_ticket);
  }
}
