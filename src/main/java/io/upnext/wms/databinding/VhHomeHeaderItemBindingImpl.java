/*
 * Binds the home header: the location name text follows the view model's observable locationName,
 * its visibility follows isMultiLocationEnabled, and a click on it calls openLocationPicker.
 * Changes arrive two ways: setViewModel sets bit 0x4, and a change to the registered
 * ObservableField reaches onFieldChange and sets bit 0x1; either way executeBindings later takes
 * and clears the flags under the lock and updates only the views whose bits are set. The click
 * listener is built once in the constructor and attached on a full refresh.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.upnext.wms.R;
import io.upnext.wms.generated.callback.OnClickListener;

public class VhHomeHeaderItemBindingImpl extends VhHomeHeaderItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and textView4 are looked up by id, at slots 2 and 3; locationName at slot
        // 1 and the root at slot 0 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VhHomeHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VhHomeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is later used for viewModel.locationName
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.upnext.wms.ui.common.widget.VectorTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.locationName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh flag and the only one that attaches the click
                // listener; it also matches masks 0xd and 0xc, so text and visibility update too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((io.upnext.wms.ui.home.HomeListItem) variable);
        }
        else if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.upnext.wms.ui.home.HomeListItem Item) {
        // Only stores the item; no flag is set and no rebind requested, and executeBindings
        // doesn't read mItem.
        this.mItem = Item;
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot registered for locationName in executeBindings; any
                // other id reports no change.
                return onChangeViewModelLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationName, int fieldId) {
        // fieldId 0 signals that the observable's value as a whole changed; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationNameGet = null;
        io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationName = null;
        boolean viewModelIsMultiLocationEnabled = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc covers the view-model and full-refresh bits, so a change to locationName alone
            // (0x1) skips reading isMultiLocationEnabled and skips the visibility update below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.multiLocationEnabled
                        viewModelIsMultiLocationEnabled = viewModel.isMultiLocationEnabled();
                    }
            }


                if (viewModel != null) {
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                }
            // Points observed slot 0 at the current view model's field on each pass that matches
            // 0xd, so a new view model's location name is the one watched.
            updateRegistration(0, viewModelLocationName);


                if (viewModelLocationName != null) {
                    // read viewModel.locationName.get()
                    viewModelLocationNameGet = viewModelLocationName.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a new location name alone gives dirtyFlags 0x1; 0x1 & 0xd is nonzero so the
            // text updates, while 0x1 & 0xc and 0x1 & 0x8 are zero, leaving visibility and the
            // listener as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.locationName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model goneView receives false, the starting value of
            // viewModelIsMultiLocationEnabled.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.locationName, viewModelIsMultiLocationEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // io.upnext.wms.ui.home.HomeViewModel viewModel
        io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.openLocationPicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
