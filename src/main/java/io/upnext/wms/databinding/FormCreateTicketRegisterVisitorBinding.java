/*
 * Abstract binding base for the register-visitor ticket form, holding the bindable view model and
 * the sectionLine view. Its static inflate and bind factories all work with
 * R.layout.form_create_ticket_register_visitor and cast the result to this type; a concrete
 * subclass supplies setViewModel.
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
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel;

public abstract class FormCreateTicketRegisterVisitorBinding extends ViewDataBinding {
    @Bindable
    protected FormRegisterVisitorTicketViewModel mViewModel;
    /**
     * Set once in the constructor from the view the subclass passes in.
     */
    public final View sectionLine;

    protected FormCreateTicketRegisterVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View sectionLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLine = sectionLine;
    }

    /**
     * Subclasses store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FormRegisterVisitorTicketViewModel viewModel);

    @Nullable
    public FormRegisterVisitorTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static FormCreateTicketRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormCreateTicketRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FormCreateTicketRegisterVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_create_ticket_register_visitor, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    public static FormCreateTicketRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormCreateTicketRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FormCreateTicketRegisterVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_create_ticket_register_visitor, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FormCreateTicketRegisterVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormCreateTicketRegisterVisitorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormCreateTicketRegisterVisitorBinding)bind(bindingComponent, view, io.upnext.wms.R.layout.form_create_ticket_register_visitor);
    }
}
