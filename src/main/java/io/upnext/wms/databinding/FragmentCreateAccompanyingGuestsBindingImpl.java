/*
 * Binds a layout holding an image, two TextInput fields and a clickable text to a
 * CreateAccompanyingGuestsViewModel, and keeps full name, email and their two error flags in step
 * in both directions. Each change from the view model's four LiveData objects, and each
 * setViewModel call, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads
 * only the values whose bits are set and pushes them into the views. Typing flows back through the
 * two inverse listeners into viewModel.fullName and viewModel.email. The two clicks reach close()
 * and validate() through _internalCallbackOnClick.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.R;

public class FragmentCreateAccompanyingGuestsBindingImpl extends FragmentCreateAccompanyingGuestsBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the form view is looked up by id. It lands in slot 5 of the bindings array, which
        // the constructor passes to the superclass, while slots 0 to 4 hold the bound views kept
        // as fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView2;
    /**
     * Writes the current text of the full-name field into viewModel.fullName. The edit is dropped
     * without error when the view model or its fullName is null. The listener is attached to the
     * field only on a pass with bit 0x20, in executeBindings.
     */
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.value
            //         is viewModel.fullName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel viewModel = mViewModel;
            // viewModel.fullName
            io.upnext.wms.util.FormDataNonEmpty viewModelFullName = null;



            viewModelFullNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFullNameJavaLangObjectNull) {


                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    // Once fullName is registered in slot 2 by executeBindings, a change to this
                    // value can come back through onChangeViewModelFullName as bit 0x4, followed
                    // by a setText on this same field.
                    viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Email counterpart of the full-name listener: it copies the email field's text into
     * viewModel.email and does nothing when the model or email is null. Registered changes return
     * as slot 0, bit 0x1.
     */
    private InverseBindingListener mboundView3textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView3.getText();
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            io.upnext.wms.util.FormDataEmail viewModelEmail = null;
            // viewModel
            io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel viewModel = mViewModel;



            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final io.upnext.wms.widget.TextInput mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback30;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback31;

    public FragmentCreateAccompanyingGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, slots 0 to 5, from the inflated root, using the views'
        // tags and the id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccompanyingGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3. It must match the slot ids used with
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (io.upnext.wms.widget.TextInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.upnext.wms.widget.TextInput) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Changing either
        // one needs the matching case changed too.
        mCallback31 = new io.upnext.wms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces every pending bit with 0x20. That bit lies inside
                // all four read masks (0x31, 0x32, 0x34, 0x38) and also triggers listener
                // attachment, so the next pass does everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the all-ones starting value, until
            // invalidateAll in the constructor narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside all four read masks, so a new model causes all four values to
            // be re-read and re-registered. Listeners are not attached again, because bit 0x20
            // stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is email, 1
        // fullNameError, 2 fullName, 3 emailError. Each handler sets the bit of the same number,
        // and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((io.upnext.wms.util.FormDataEmail) object, fieldId);
            case 1 :
                return onChangeViewModelFullNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFullName((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(io.upnext.wms.util.FormDataEmail ViewModelEmail, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the value dirty. Any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(io.upnext.wms.util.FormDataNonEmpty ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailError = null;
        java.lang.String viewModelEmailValue = null;
        io.upnext.wms.util.FormDataNonEmpty viewModelFullName = null;
        io.upnext.wms.util.FormDataEmail viewModelEmail = null;
        java.lang.Boolean viewModelFullNameErrorValue = null;
        java.lang.String viewModelFullNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFullNameError = null;
        java.lang.Boolean viewModelEmailErrorValue = null;
        // viewModel
        io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is email (0x1), plus viewModel (0x10), plus full rebind (0x20). For example, an
            // email change alone sets 0x1, so only this block and the email setText at the end
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // This registration runs even when viewModelEmail is null, so slot 0 always tracks
                // whatever the current model returns, including nothing.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.value
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullNameError
                    viewModelFullNameError = viewModel.getFullNameError();
                }
                updateLiveDataRegistration(1, viewModelFullNameError);


                if (viewModelFullNameError != null) {
                    // read viewModel.fullNameError.value
                    viewModelFullNameErrorValue = viewModelFullNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateLiveDataRegistration(2, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.value
                    viewModelFullNameValue = viewModelFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateLiveDataRegistration(3, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.value
                    viewModelEmailErrorValue = viewModelEmailError.getValue();
                }
            }
        }
        // Click and text listeners are attached only on a pass carrying 0x20, which comes from
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView2, mboundView2textAttrChanged);
            io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView3, mboundView3textAttrChanged);
            this.mboundView4.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean is passed as read. It is null when the model, the LiveData or its value
            // is null.
            this.mboundView2.setHasError(viewModelFullNameErrorValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the model or fullName is missing.
            this.mboundView2.setText(viewModelFullNameValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setHasError(viewModelEmailErrorValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setText(viewModelEmailValue);
        }
    }
    /**
     * Handles clicks from both OnClickListener instances. Source id 1, the image, calls close(),
     * and id 2, the text view, calls validate(). A null model or any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.ticket.create.CreateAccompanyingGuestsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.close()
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.validate()
                    viewModel.validate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.fullNameError
        flag 2 (0x4L): viewModel.fullName
        flag 3 (0x8L): viewModel.emailError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
