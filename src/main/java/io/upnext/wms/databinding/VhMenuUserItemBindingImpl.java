/*
 * Binds the menu's user header row. On each binding pass it copies the item's user name, company
 * and photo string into the row's views, and it forwards taps on the row to the view model's
 * navigateToModule. The setters OR a dirty bit into mDirtyFlags and request a rebind: 0x1 for the
 * item, 0x2 for the view model, and 0x4 for a full refresh that also attaches the click listener.
 * executeBindings clears the flags under the lock and then refreshes the three user views when 0x1
 * or 0x4 is set. The view model is read only when a tap arrives.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.upnext.wms.R;
import io.upnext.wms.generated.callback.OnClickListener;

public class VhMenuUserItemBindingImpl extends VhMenuUserItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appCompatImageView is located by id into slot 4, and separator into slot 5. userPhoto,
        // userName and userCompany fill slots 1 to 3 and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(io.spaceos.demo1.R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhMenuUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 6 slots: the root in slot 0, the three user views in 1 to 3, and the two
        // id-mapped views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VhMenuUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userCompany.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first pass attaches that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them. 0x4 still refreshes the user
                // views, because those are tested with mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, whose pass leaves every view as it was.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item and id 2 the view model; any other id is ignored and reported by
        // returning false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Defers the view update: requestRebind schedules executeBindings instead of running it
        // inline.
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2, which executeBindings never tests, so no view is refreshed. The value is
            // picked up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the super class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemUserCompany = null;
        java.lang.String itemUserPhoto = null;
        io.upnext.wms.ui.menu.MenuListItem item = mItem;
        io.upnext.wms.ui.menu.MenuViewModel viewModel = mViewModel;

        // Mask 0x5 matches an item change or a full refresh. With a null item all three strings
        // stay null, so both texts are set to null and loadImage receives a null photo.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userCompany
                    itemUserCompany = item.getUserCompany();
                    // read item.userPhoto
                    itemUserPhoto = item.getUserPhoto();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since the same callback object
            // serves every item.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCompany, itemUserCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
            // The photo is passed as a plain String, and how it is loaded is left to loadImage.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.loadImage(this.userPhoto, itemUserPhoto);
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



        // Both fields are copied before the check, so the call uses the same view model that
        // passed it. If there is no view model the tap does nothing. A null item is forwarded
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToModule(item);
        }
    }
}
