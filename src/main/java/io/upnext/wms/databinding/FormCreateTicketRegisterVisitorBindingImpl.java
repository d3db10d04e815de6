/*
 * Keeps a visitor-registration form layout and a FormRegisterVisitorTicketViewModel in step, in
 * both directions. From model to view, each observed view-model field that changes sets its own
 * bit in mDirtyFlags through onFieldChange and asks for a rebind. executeBindings then takes a
 * snapshot of the bits and clears them, re-reads only the fields whose bits are set, re-registers
 * their observers and pushes the values into the widgets. From view to model, seven inverse
 * listeners read a widget's current value when the user edits it and write it into the matching
 * view-model field, and a button click goes through mCallback3 to requestAddGuest. Bits must be
 * set before requestRebind is called, because a pass with no bits set touches nothing.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.upnext.wms.BR;
import io.upnext.wms.R;
import io.upnext.wms.data.ticket.model.AccompanyingGuest;
import io.upnext.wms.generated.callback.OnClickListener;
import io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel;
import io.upnext.wms.util.FormDataDate;
import io.upnext.wms.util.FormDataEmail;
import io.upnext.wms.util.FormDataNonEmpty;
import io.upnext.wms.widget.DateInputBindingAdapters;
import io.upnext.wms.widget.SpinnerInputBindingAdapters;

import java.util.Calendar;
import java.util.List;

/**
 * Besides binding, it acts as the click-callback target: OnClickListener instances created with
 * this as listener forward to _internalCallbackOnClick with their source id.
 */
public class FormCreateTicketRegisterVisitorBindingImpl extends FormCreateTicketRegisterVisitorBinding implements OnClickListener.Listener {

    /**
     * No other binding layouts are included, so mapBindings has no included slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are mapped here to fixed slots in the
     * bindings array; slots 0 to 10 are the bound views found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // sectionLine lands in slot 11, which the private constructor hands to the base class as
        // its own view field.
        sViewsWithIds.put(R.id.sectionLine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Spinner whose selection is bound both ways to viewModel.ticketTypeSelection and whose items
     * come from viewModel.ticketTypes.
     */
    @NonNull
    private final io.upnext.wms.widget.SpinnerInput mboundView1;
    /**
     * Text view whose visibility follows the negation of viewModel.canAddGuests, so a null or
     * false value yields true here.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Title input, bound both ways to viewModel.title and showing viewModel.titleError.
     */
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView2;
    /**
     * Guest-name input; its text is bound both ways to viewModel.guestName, and its error state
     * follows viewModel.guestNameError.
     */
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView3;
    /**
     * Guest-email input; its text is bound both ways to viewModel.guestEmail, and its error state
     * follows viewModel.guestEmailError.
     */
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView4;
    /**
     * Date input for the visit date; its date is bound both ways, and its error state is driven by
     * an unboxed visitDateError.
     */
    @NonNull
    private final io.upnext.wms.widget.DateInput mboundView5;
    /**
     * Contact input bound both ways to viewModel.contact, with no error binding.
     */
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView6;
    /**
     * Description input bound both ways to viewModel.description and expanded once on the full
     * binding pass.
     */
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView7;
    /**
     * Container passed, together with the current accompanying-guest list and the view model, to
     * CreateTicketFragment.bind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Button whose click listener is mCallback3, attached only on a full binding pass.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Created once in the constructor with source id 1; it is the only callback this binding
     * creates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener mboundView1selectionAttrChanged = new InverseBindingListener() {
        // Called when the spinner reports a new selection: it reads the selection and stores it in
        // viewModel.ticketTypeSelection, and does nothing if either the view model or that field
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ticketTypeSelection.getValue()
            Integer ticketTypeSelection = mboundView1.getSelection();
            // localize variables for thread safety
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ticketTypeSelection
            MutableLiveData<Integer> viewModelTicketTypeSelection = null;
            // viewModel.ticketTypeSelection != null
            boolean viewModelTicketTypeSelectionJavaLangObjectNull = false;



            // The view model is read once into a local so that a setViewModel call made while this
            // runs cannot swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();

                viewModelTicketTypeSelectionJavaLangObjectNull = (viewModelTicketTypeSelection) != (null);
                if (viewModelTicketTypeSelectionJavaLangObjectNull) {




                    // Writing a LiveData value reaches the observer registered in slot 7, which
                    // sets bit 0x80 and schedules a pass that pushes the value back into the
                    // spinner.
                    viewModelTicketTypeSelection.setValue(((Integer) (ticketTypeSelection)));
                }
            }
        }
    };
    /**
     * Copies the title input's text into viewModel.title when it changes; it is skipped when the
     * view model or its title field is null.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            String titleValue = mboundView2.getText();
            // localize variables for thread safety
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel.title
            FormDataNonEmpty viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // The observer in slot 10 catches this write and marks bit 0x400, so the next
                    // pass sets this same text back on the view.
                    viewModelTitle.setValue(((String) (titleValue)));
                }
            }
        }
    };
    /**
     * Copies the guest-name text into viewModel.guestName; once written, the value comes back
     * through slot 8 and bit 0x100.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.guestName.value
            String guestNameValue = mboundView3.getText();
            // localize variables for thread safety
            // viewModel.guestName != null
            boolean viewModelGuestNameJavaLangObjectNull = false;
            // viewModel.guestName
            FormDataNonEmpty viewModelGuestName = null;
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGuestName = viewModel.getGuestName();

                viewModelGuestNameJavaLangObjectNull = (viewModelGuestName) != (null);
                if (viewModelGuestNameJavaLangObjectNull) {




                    viewModelGuestName.setValue(((String) (guestNameValue)));
                }
            }
        }
    };
    /**
     * Copies the guest-email text into viewModel.guestEmail; the write is observed through slot 1
     * and bit 0x2.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.guestEmail.value
            String guestEmailValue = mboundView4.getText();
            // localize variables for thread safety
            // viewModel.guestEmail != null
            boolean viewModelGuestEmailJavaLangObjectNull = false;
            // viewModel.guestEmail
            FormDataEmail viewModelGuestEmail = null;
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGuestEmail = viewModel.getGuestEmail();

                viewModelGuestEmailJavaLangObjectNull = (viewModelGuestEmail) != (null);
                if (viewModelGuestEmailJavaLangObjectNull) {




                    viewModelGuestEmail.setValue(((String) (guestEmailValue)));
                }
            }
        }
    };
    /**
     * Copies the date picked in the date input, which may be null, into viewModel.visitDate; the
     * change returns through slot 6 and bit 0x40.
     */
    private InverseBindingListener mboundView5dateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.visitDate.value
            Calendar visitDateValue = mboundView5.getDate();
            // localize variables for thread safety
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.visitDate != null
            boolean viewModelVisitDateJavaLangObjectNull = false;
            // viewModel.visitDate
            FormDataDate viewModelVisitDate = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVisitDate = viewModel.getVisitDate();

                viewModelVisitDateJavaLangObjectNull = (viewModelVisitDate) != (null);
                if (viewModelVisitDateJavaLangObjectNull) {




                    viewModelVisitDate.setValue(((java.util.Calendar) (visitDateValue)));
                }
            }
        }
    };
    /**
     * Copies the contact text into viewModel.contact; the write is observed through slot 0 and bit
     * 0x1.
     */
    private InverseBindingListener mboundView6textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.value
            String contactValue = mboundView6.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact
            FormDataNonEmpty viewModelContact = null;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContact = viewModel.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    viewModelContact.setValue(((String) (contactValue)));
                }
            }
        }
    };
    /**
     * Copies the description text into viewModel.description; the write is observed through slot
     * 11 and bit 0x800.
     */
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            String descriptionValue = mboundView7.getText();
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            FormRegisterVisitorTicketViewModel viewModel = mViewModel;
            // viewModel.description
            FormDataNonEmpty viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((String) (descriptionValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 12-entry array, slots 0 to 11, using the
     * layout tags for slots 0 to 10 and sViewsWithIds for slot 11.
     */
    public FormCreateTicketRegisterVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormCreateTicketRegisterVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, ids 0 to 12, matching the cases in onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag by which mapBindings found this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.upnext.wms.widget.SpinnerInput) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (io.upnext.wms.widget.TextInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.upnext.wms.widget.TextInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (io.upnext.wms.widget.TextInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.upnext.wms.widget.DateInput) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (io.upnext.wms.widget.TextInput) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (io.upnext.wms.widget.TextInput) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs after mCallback3 is assigned, so the full pass this schedules attaches a non-null
        // listener to the button.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting only bit 0x4000. That bit is part of every mask
     * tested in executeBindings; for example, 0x4000 & 0x6001 is 0x4000, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4000 alone already selects
                // every block.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is left. That includes the all-ones starting value of mDirtyFlags,
     * until a pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 2, the view model; any other id is refused with false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((FormRegisterVisitorTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 0x2000 and notifies observers of property 2. Since
     * 0x2000 is in every field mask but not in the 0x4000-only block, the next pass re-reads and
     * re-registers every field without re-attaching the widget listeners.
     */
    @Override
    public void setViewModel(@Nullable FormRegisterVisitorTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n owns flag bit 1 <<
     * n; for example, slot 6 (visitDate) owns 0x40. A true result means a bit was set and a rebind
     * should follow; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((FormDataNonEmpty) object, fieldId);
            case 1 :
                return onChangeViewModelGuestEmail((FormDataEmail) object, fieldId);
            case 2 :
                return onChangeViewModelAccompanyingGuests((MutableLiveData<List<AccompanyingGuest>>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleError((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGuestEmailError((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCanAddGuests((MediatorLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVisitDate((FormDataDate) object, fieldId);
            case 7 :
                return onChangeViewModelTicketTypeSelection((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelGuestName((FormDataNonEmpty) object, fieldId);
            case 9 :
                return onChangeViewModelGuestNameError((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((FormDataNonEmpty) object, fieldId);
            case 11 :
                return onChangeViewModelDescription((FormDataNonEmpty) object, fieldId);
            case 12 :
                return onChangeViewModelVisitDateError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id a LiveData change reports. It sets bit 0x1 so the next
     * pass re-reads contact; any other field id is ignored.
     */
    private boolean onChangeViewModelContact(FormDataNonEmpty ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestEmail(FormDataEmail ViewModelGuestEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the accompanying-guest list sets bit 0x4, which later makes the pass call
     * CreateTicketFragment.bind again with the new list.
     */
    private boolean onChangeViewModelAccompanyingGuests(MutableLiveData<List<AccompanyingGuest>> ViewModelAccompanyingGuests, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleError(MutableLiveData<Boolean> ViewModelTitleError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestEmailError(MutableLiveData<Boolean> ViewModelGuestEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of mboundView10, through the negated canAddGuests value.
     */
    private boolean onChangeViewModelCanAddGuests(MediatorLiveData<Boolean> ViewModelCanAddGuests, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads the next pass to push the visit date into the date input.
     */
    private boolean onChangeViewModelVisitDate(FormDataDate ViewModelVisitDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeSelection(MutableLiveData<Integer> ViewModelTicketTypeSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestName(FormDataNonEmpty ViewModelGuestName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestNameError(MutableLiveData<Boolean> ViewModelGuestNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(FormDataNonEmpty ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(FormDataNonEmpty ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to visitDateError, whose block uses the wider mask 0x7000 because this
     * bit sits next to the view-model and full bits.
     */
    private boolean onChangeViewModelVisitDateError(MutableLiveData<Boolean> ViewModelVisitDateError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in two phases: first it reads the dirty fields from the
     * view model, then it writes only the views those fields feed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // runs sets fresh bits and brings another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so with no view model bound the views receive null
        // or false values.
        java.lang.String viewModelContactValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.ticket.model.AccompanyingGuest>> viewModelAccompanyingGuests = null;
        io.upnext.wms.util.FormDataEmail viewModelGuestEmail = null;
        java.util.List<io.upnext.wms.data.ticket.model.AccompanyingGuest> viewModelAccompanyingGuestsValue = null;
        boolean viewModelCanAddGuestsValueBoolNot = false;
        java.lang.Boolean viewModelGuestNameErrorValue = null;
        io.upnext.wms.util.FormDataDate viewModelVisitDate = null;
        java.lang.String viewModelGuestNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketTypeSelection = null;
        java.lang.Integer viewModelTicketTypeSelectionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGuestEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGuestNameError = null;
        java.lang.Boolean viewModelTitleErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisitDateError = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelGuestName = null;
        java.lang.String viewModelGuestEmailValue = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelDescriptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTitleError = null;
        java.util.List viewModelTicketTypes = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelContact = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanAddGuests = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelDescription = null;
        java.lang.Boolean viewModelGuestEmailErrorValue = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelTitle = null;
        java.util.Calendar viewModelVisitDateValue = null;
        io.upnext.wms.ui.ticket.create.FormRegisterVisitorTicketViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCanAddGuestsValueBoolean = null;
        boolean viewModelVisitDateErrorValueBoolean = false;
        java.lang.Boolean viewModelVisitDateErrorValue = null;

        // 0x7fff covers bits 0 to 14, so this block runs whenever any field, the view model or the
        // full-rebind bit is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is the contact bit plus the view-model bit plus the full bit, so contact is
            // re-read when it changed, when the view model was replaced, or on a full pass.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Moves the slot-0 observer onto the current contact field and drops the
                    // previous one. With null it only unregisters, so a replaced view model stops
                    // feeding this binding.
                    updateLiveDataRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.value
                        viewModelContactValue = viewModelContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestEmail
                        viewModelGuestEmail = viewModel.getGuestEmail();
                    }
                    // Keeps slot 1 observing the current guestEmail field, so later edits made in
                    // the model reach onFieldChange.
                    updateLiveDataRegistration(1, viewModelGuestEmail);


                    if (viewModelGuestEmail != null) {
                        // read viewModel.guestEmail.value
                        viewModelGuestEmailValue = viewModelGuestEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accompanyingGuests
                        viewModelAccompanyingGuests = viewModel.getAccompanyingGuests();
                    }
                    // Slot 2 observes the list holder itself, so only setting a new value on it,
                    // not changing the list in place, sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelAccompanyingGuests);


                    if (viewModelAccompanyingGuests != null) {
                        // read viewModel.accompanyingGuests.value
                        viewModelAccompanyingGuestsValue = viewModelAccompanyingGuests.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleError
                        viewModelTitleError = viewModel.getTitleError();
                    }
                    updateLiveDataRegistration(3, viewModelTitleError);


                    if (viewModelTitleError != null) {
                        // read viewModel.titleError.value
                        viewModelTitleErrorValue = viewModelTitleError.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestEmailError
                        viewModelGuestEmailError = viewModel.getGuestEmailError();
                    }
                    updateLiveDataRegistration(4, viewModelGuestEmailError);


                    if (viewModelGuestEmailError != null) {
                        // read viewModel.guestEmailError.value
                        viewModelGuestEmailErrorValue = viewModelGuestEmailError.getValue();
                    }
            }
            // The canAddGuests value is read here and then negated after safeUnbox. A null value
            // unboxes to false, so the result is true; a true value gives false.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAddGuests
                        viewModelCanAddGuests = viewModel.getCanAddGuests();
                    }
                    updateLiveDataRegistration(5, viewModelCanAddGuests);


                    if (viewModelCanAddGuests != null) {
                        // read viewModel.canAddGuests.value
                        viewModelCanAddGuestsValueBoolean = viewModelCanAddGuests.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(viewModel.canAddGuests.value)
                    viewModelCanAddGuestsValueBoolNot = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAddGuestsValueBoolean));
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitDate
                        viewModelVisitDate = viewModel.getVisitDate();
                    }
                    updateLiveDataRegistration(6, viewModelVisitDate);


                    if (viewModelVisitDate != null) {
                        // read viewModel.visitDate.value
                        viewModelVisitDateValue = viewModelVisitDate.getValue();
                    }
            }
            // The selection is read as a boxed Integer and may be null, both when no view model is
            // bound and when the field holds no value.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketTypeSelection
                        viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();
                    }
                    updateLiveDataRegistration(7, viewModelTicketTypeSelection);


                    if (viewModelTicketTypeSelection != null) {
                        // read viewModel.ticketTypeSelection.value
                        viewModelTicketTypeSelectionValue = viewModelTicketTypeSelection.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestName
                        viewModelGuestName = viewModel.getGuestName();
                    }
                    updateLiveDataRegistration(8, viewModelGuestName);


                    if (viewModelGuestName != null) {
                        // read viewModel.guestName.value
                        viewModelGuestNameValue = viewModelGuestName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guestNameError
                        viewModelGuestNameError = viewModel.getGuestNameError();
                    }
                    updateLiveDataRegistration(9, viewModelGuestNameError);


                    if (viewModelGuestNameError != null) {
                        // read viewModel.guestNameError.value
                        viewModelGuestNameErrorValue = viewModelGuestNameError.getValue();
                    }
            }
            // ticketTypes has no observer slot, so it is re-read only when the view model is
            // replaced or on a full pass, and not when its contents change.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketTypes
                        viewModelTicketTypes = viewModel.getTicketTypes();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(10, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(11, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.value
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            // Unlike the other error values, visitDateError is unboxed to a primitive. safeUnbox
            // turns null into false, so the date input always gets a definite true or false.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitDateError
                        viewModelVisitDateError = viewModel.getVisitDateError();
                    }
                    updateLiveDataRegistration(12, viewModelVisitDateError);


                    if (viewModelVisitDateError != null) {
                        // read viewModel.visitDateError.value
                        viewModelVisitDateErrorValue = viewModelVisitDateError.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.visitDateError.value)
                    viewModelVisitDateErrorValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisitDateErrorValue);
            }
        }
        // From here on, values are written to views; each write is guarded by the same mask that
        // read its value, so nothing is written unless it was read.
        if ((dirtyFlags & 0x6080L) != 0) {

            // Applied before the spinner items are set later in this same pass, when both are
            // dirty.
            this.mboundView1.setSelection(viewModelTicketTypeSelectionValue);
        }
        // Runs only on a full pass: the widget listeners and the button callback are attached
        // once, and they read mViewModel when an event fires, so replacing the view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            SpinnerInputBindingAdapters.setListener(this.mboundView1, mboundView1selectionAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView2, mboundView2textAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView3, mboundView3textAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView4, mboundView4textAttrChanged);
            DateInputBindingAdapters.setListener(this.mboundView5, mboundView5dateAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView6, mboundView6textAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView7, mboundView7textAttrChanged);
            // Fixed setting, with no view-model input, applied on each full pass.
            this.mboundView7.setExpanded(true);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Passes the list read from viewModel.ticketTypes, or null when no view model is
            // bound, to the spinner adapter helper.
            io.upnext.wms.widget.WidgetsBindingsKt.spinnerLayoutAdapter(this.mboundView1, viewModelTicketTypes);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // With canAddGuests true the helper gets false; with canAddGuests false or null it
            // gets true.
            io.upnext.wms.widget.WidgetsBindingsKt.setVisibility(this.mboundView10, viewModelCanAddGuestsValueBoolNot);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The Boolean is passed as is and may be null, because titleError is not unboxed,
            // unlike visitDateError.
            this.mboundView2.setHasError(viewModelTitleErrorValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.mboundView2.setText(viewModelTitleValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView3.setHasError(viewModelGuestNameErrorValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView3.setText(viewModelGuestNameValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView4.setHasError(viewModelGuestEmailErrorValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView4.setText(viewModelGuestEmailValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Receives the primitive produced by safeUnbox, so null in the model shows as no
            // error.
            this.mboundView5.setHasError(viewModelVisitDateErrorValueBoolean);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The Calendar may be null when the field or view model is missing; the date input
            // receives it unchanged.
            this.mboundView5.setDate(viewModelVisitDateValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView6.setText(viewModelContactValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView7.setText(viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Runs when the guest list, the view model or the full bit is dirty, and passes the
            // current list (possibly null) and view model (possibly null) to the fragment's static
            // bind helper.
            io.upnext.wms.ui.ticket.create.CreateTicketFragment.bind(this.mboundView8, viewModelAccompanyingGuestsValue, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FormRegisterVisitorTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles a button click. Neither sourceId nor the view is checked, since mCallback3 with
        // id 1 is the only callback created; a click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Any change that this makes to the guest list or canAddGuests returns to the views
            // through slots 2 and 5 on a later pass.
            viewModel.requestAddGuest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.guestEmail
        flag 2 (0x4L): viewModel.accompanyingGuests
        flag 3 (0x8L): viewModel.titleError
        flag 4 (0x10L): viewModel.guestEmailError
        flag 5 (0x20L): viewModel.canAddGuests
        flag 6 (0x40L): viewModel.visitDate
        flag 7 (0x80L): viewModel.ticketTypeSelection
        flag 8 (0x100L): viewModel.guestName
        flag 9 (0x200L): viewModel.guestNameError
        flag 10 (0x400L): viewModel.title
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel.visitDateError
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
