/*
 * Wires the log-out row so that a tap passes the current item to the view model's
 * navigateToModule. Unlike the other menu rows, no view here shows item data. executeBindings only
 * attaches the click listener on a full refresh. Setting the item or the view model marks a dirty
 * bit and requests a rebind, but that pass changes nothing on screen, because both values are read
 * only when a tap arrives.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.upnext.wms.R;
import io.upnext.wms.generated.callback.OnClickListener;

public class VhMenuLogOutItemBindingImpl extends VhMenuLogOutItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All six child views are located by id into slots 1 to 6; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.menuIcon, 1);
        sViewsWithIds.put(R.id.menuName, 2);
        sViewsWithIds.put(io.spaceos.demo1.R.id.separator, 3);
        sViewsWithIds.put(R.id.separator2, 4);
        sViewsWithIds.put(R.id.separator3, 5);
        sViewsWithIds.put(R.id.separator4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single tap handler for the whole row. Its source id 1 is not checked when the tap is
     * handled.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhMenuLogOutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 covers the root plus the six id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VhMenuLogOutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because every child is reached by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must follow the assignment of mCallback2, because the pass this requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, so this assignment is what gets
                // the click listener attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for the item and view model bits too, although the pass they
            // trigger attaches nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 2 the view model; other ids return false without storing
        // anything.
        if (1 == variableId) {
            setItem((io.upnext.wms.ui.menu.MenuListItem) variable);
        }
        else if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable io.upnext.wms.ui.menu.MenuListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives no view in this row. The stored item matters only when it is
            // forwarded on a tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is likewise ignored by executeBindings; the new view model is used from the
            // next tap onward.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by a concurrent setter for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.upnext.wms.ui.menu.MenuListItem item = mItem;
        io.upnext.wms.ui.menu.MenuViewModel viewModel = mViewModel;

        // Only a full refresh re-attaches the listener; item and view model changes skip this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        io.upnext.wms.ui.menu.MenuListItem item = mItem;
        // viewModel
        io.upnext.wms.ui.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is captured once into a local, so the check and the call see the same
        // object. When it is null the tap is dropped, and a null item is passed through as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToModule(item);
        }
    }
}
