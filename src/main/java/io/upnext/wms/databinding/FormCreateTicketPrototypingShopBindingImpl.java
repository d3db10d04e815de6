/*
 * Binds a card holding two spinner inputs and three text inputs to a
 * FormPrototypingShopTicketViewModel in both directions. When an observed view-model LiveData
 * changes, onFieldChange sets that value's bit in mDirtyFlags and a rebind follows.
 * executeBindings then takes and clears the flags, re-reads only the values whose bits are set,
 * moves the LiveData observers and pushes the values into the views. User edits flow the other way
 * through the InverseBindingListener fields, which write a widget's current text or selection into
 * the matching view-model value. Every change to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel;
import io.upnext.wms.util.FormDataNonEmpty;

public class FormCreateTicketPrototypingShopBindingImpl extends FormCreateTicketPrototypingShopBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views, and only
     * the six tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final io.upnext.wms.widget.SpinnerInput mboundView1;
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView2;
    @NonNull
    private final io.upnext.wms.widget.SpinnerInput mboundView3;
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView4;
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1selectionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the spinner selection back to viewModel.ticketTypeSelection
            java.lang.Integer selection = mboundView1.getSelection();
            FormPrototypingShopTicketViewModel viewModel = mViewModel;
            // The view model is read when the change happens, so an edit made while no view model
            // is set, or while the getter returns null, is dropped without error.
            if (viewModel != null) {
                MutableLiveData<java.lang.Integer> viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();
                if (viewModelTicketTypeSelection != null) {
                    // The selection LiveData is observed as local field 6, so this write comes
                    // back as bit 0x40 and hands the same selection to the spinner on the next
                    // rebind.
                    viewModelTicketTypeSelection.setValue(selection);
                }
            }
        }
    };
    /**
     * Like the other inverse listeners, this one is attached to its widget only in the
     * executeBindings pass that sees bit 0x100.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.title
            java.lang.String text = mboundView2.getText();
            FormPrototypingShopTicketViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FormDataNonEmpty viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    // The title is registered as local field 0, so this write comes back as bit
                    // 0x1 and the next rebind sets the same text on the input again.
                    viewModelTitle.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView3selectionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the spinner selection back to viewModel.type
            java.lang.Integer selection = mboundView3.getSelection();
            FormPrototypingShopTicketViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Integer> viewModelType = viewModel.getType();
                if (viewModelType != null) {
                    // The type LiveData is observed as local field 5, so this write returns as bit
                    // 0x20 and re-applies the selection to the second spinner.
                    viewModelType.setValue(selection);
                }
            }
        }
    };
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.specialRequests
            java.lang.String text = mboundView4.getText();
            FormPrototypingShopTicketViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FormDataNonEmpty viewModelSpecialRequests = viewModel.getSpecialRequests();
                if (viewModelSpecialRequests != null) {
                    // Special requests are local field 3, so this write returns as bit 0x8 and
                    // refreshes the text of the fourth input.
                    viewModelSpecialRequests.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView5textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.description
            java.lang.String text = mboundView5.getText();
            FormPrototypingShopTicketViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FormDataNonEmpty viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    // The description is local field 1, so this write returns as bit 0x2 and
                    // refreshes the text of the fifth input.
                    viewModelDescription.setValue(text);
                }
            }
        }
    };

    public FormCreateTicketPrototypingShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for six tagged views and returns them in an array whose
        // indexes 0 to 5 match mboundView0 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormCreateTicketPrototypingShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each LiveData id from 0 to 6 that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view
        // keeps no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.upnext.wms.widget.SpinnerInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (io.upnext.wms.widget.TextInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.upnext.wms.widget.SpinnerInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (io.upnext.wms.widget.TextInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.upnext.wms.widget.TextInput) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first rebind sees bit 0x100, which every mask in executeBindings includes, so it
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x100 on its own already matches every mask,
                // for example 0x100 & 0x181 is nonzero, so any pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, and this binding has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout declares, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false so the caller knows
        // the variable was not taken.
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every per-value mask, for example 0x80 & 0x184 is nonzero, so a new
            // view model makes every getter be read again and every LiveData registration move to
            // the new object.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // each case casts to the type it registered in that slot. An unknown id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
            case 2 :
                return onChangeViewModelSpecialRequestsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSpecialRequests((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
            case 4 :
                return onChangeViewModelTitleError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTicketTypeSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(io.upnext.wms.util.FormDataNonEmpty ViewModelTitle, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(io.upnext.wms.util.FormDataNonEmpty ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequestsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSpecialRequestsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialRequests(io.upnext.wms.util.FormDataNonEmpty ViewModelSpecialRequests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which only the ticket-type spinner mask 0x1c0 uses.
     */
    private boolean onChangeViewModelTicketTypeSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTicketTypeSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets a new bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<java.lang.String> viewModelTicketTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSpecialRequestsError = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelTitle = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelSpecialRequests = null;
        java.lang.Integer viewModelTicketTypeSelectionGetValue = null;
        java.util.List<java.lang.String> viewModelTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTitleError = null;
        java.lang.Boolean viewModelSpecialRequestsErrorGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        io.upnext.wms.ui.ticket.create.FormPrototypingShopTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelSpecialRequestsGetValue = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketTypeSelection = null;
        java.lang.Integer viewModelTypeGetValue = null;
        java.lang.Boolean viewModelTitleErrorGetValue = null;

        // 0x1ff covers all nine flag bits, the seven values, the view model and the full
        // invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 joins the title bit 0x1 with 0x80 and 0x100, so the title is re-read when it
            // changes, when the view model is replaced, or on full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when the value is null, so the observer on a previous title
                    // LiveData is moved to the current one or removed; with no view model the
                    // input then gets null text.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.value
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialRequestsError
                        viewModelSpecialRequestsError = viewModel.getSpecialRequestsError();
                    }
                    updateLiveDataRegistration(2, viewModelSpecialRequestsError);


                    if (viewModelSpecialRequestsError != null) {
                        // read viewModel.specialRequestsError.value
                        viewModelSpecialRequestsErrorGetValue = viewModelSpecialRequestsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialRequests
                        viewModelSpecialRequests = viewModel.getSpecialRequests();
                    }
                    updateLiveDataRegistration(3, viewModelSpecialRequests);


                    if (viewModelSpecialRequests != null) {
                        // read viewModel.specialRequests.value
                        viewModelSpecialRequestsGetValue = viewModelSpecialRequests.getValue();
                    }
            }
            // ticketTypes and types are plain lists with no observer, so they are read again only
            // when the view model is replaced or everything is invalidated; changes inside the
            // same list never refresh the spinners.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticketTypes
                    viewModelTicketTypes = viewModel.getTicketTypes();
                    // read viewModel.types
                    viewModelTypes = viewModel.getTypes();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleError
                        viewModelTitleError = viewModel.getTitleError();
                    }
                    updateLiveDataRegistration(4, viewModelTitleError);


                    if (viewModelTitleError != null) {
                        // read viewModel.titleError.value
                        viewModelTitleErrorGetValue = viewModelTitleError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.value
                        viewModelTypeGetValue = viewModelType.getValue();
                    }
            }
            // 0x1c0 is 0x40 plus 0x80 and 0x100, the same three-part pattern as the other
            // per-value masks.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketTypeSelection
                        viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();
                    }
                    updateLiveDataRegistration(6, viewModelTicketTypeSelection);


                    if (viewModelTicketTypeSelection != null) {
                        // read viewModel.ticketTypeSelection.value
                        viewModelTicketTypeSelectionGetValue = viewModelTicketTypeSelection.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The selection may be null when there is no view model, no LiveData or no value yet.
            this.mboundView1.setSelection(viewModelTicketTypeSelectionGetValue);
        }
        // Bit 0x100 is set by invalidateAll, so listeners are attached and the fourth input
        // expanded once per full invalidation, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            io.upnext.wms.widget.SpinnerInputBindingAdapters.setListener(this.mboundView1, mboundView1selectionAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView2, mboundView2textAttrChanged);
            io.upnext.wms.widget.SpinnerInputBindingAdapters.setListener(this.mboundView3, mboundView3selectionAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView4, mboundView4textAttrChanged);
            this.mboundView4.setExpanded(true);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView5, mboundView5textAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Spinner adapters are rebuilt from the lists, which may be null when no view model is
            // set.
            io.upnext.wms.widget.WidgetsBindingsKt.spinnerLayoutAdapter(this.mboundView1, viewModelTicketTypes);
            io.upnext.wms.widget.WidgetsBindingsKt.spinnerLayoutAdapter(this.mboundView3, viewModelTypes);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setHasError gets a Boolean that is null when titleError or its value is missing.
            this.mboundView2.setHasError(viewModelTitleErrorGetValue);
        }
        // The title text is set after the error state in the same pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView2.setText(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setSelection(viewModelTypeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The error flag for special requests goes to the same fourth input whose text is set
            // just below.
            this.mboundView4.setHasError(viewModelSpecialRequestsErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setText(viewModelSpecialRequestsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setText(viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.specialRequestsError
        flag 3 (0x8L): viewModel.specialRequests
        flag 4 (0x10L): viewModel.titleError
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel.ticketTypeSelection
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
