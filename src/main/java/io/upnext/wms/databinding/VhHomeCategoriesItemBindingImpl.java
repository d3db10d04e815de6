/*
 * Binds one home list row that holds a ChipGroup: setting the item or the view model sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later reads and clears those bits and
 * refills the chips from the item's categories through addChips. The flags are read and written
 * under the object's lock, so setters on one thread and the rebind pass on another don't lose each
 * other's bits.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.upnext.wms.ui.common.DataBindingAdaptersKt;

public class VhHomeCategoriesItemBindingImpl extends VhHomeCategoriesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VhHomeCategoriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bound-view array: slot 0 is the root LinearLayout and slot 1 the
        // ChipGroup, and with sViewsWithIds null both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VhHomeCategoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            );
        this.chipsGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh flag; executeBindings tests 0x7, so this
                // alone reruns addChips even before any item or view model is set.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to the item and id 2 to the view model; any other id returns false, telling
        // the caller the variable isn't part of this layout.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(1) then informs observers
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter called during the
            // pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<io.upnext.wms.ui.home.HomeListCategoryItem> itemCategories = null;
        io.upnext.wms.ui.home.HomeListItem item = mItem;
        io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemCategories null, and addChips is still called with that
                // null list.
                if (item != null) {
                    // read item.categories
                    itemCategories = item.getCategories();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // the chips are rebuilt from the current item's categories with the new view model.
            DataBindingAdaptersKt.addChips(this.chipsGroup, itemCategories, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
