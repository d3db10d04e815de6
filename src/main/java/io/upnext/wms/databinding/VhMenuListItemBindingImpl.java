/*
 * Binds one menu row. On each binding pass it copies the item's name, icon, notification count and
 * separator flag into the row's views, and it routes taps on the row to the view model. The
 * setters OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock, then updates only the views whose inputs are marked. Bit 0x1 stands
 * for the item, 0x2 for the view model, and 0x4 for a full refresh that also attaches the click
 * listener. The view model is read only when a tap arrives, so changing it alone refreshes no
 * view.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.R;
import io.upnext.wms.generated.callback.OnClickListener;

public class VhMenuListItemBindingImpl extends VhMenuListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only appCompatImageView is located through this id table, into slot 5. The views in
        // slots 0 to 4 have their tags cleared in the constructor once they are stored.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VhMenuListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root ConstraintLayout; 1 to 4 are menuIcon,
        // menuName, notificationsCounter and separator; 5 is appCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VhMenuListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIcon.setTag(null);
        this.menuName.setTag(null);
        this.notificationsCounter.setTag(null);
        this.separator.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This call must come after mCallback1 is assigned, because the first pass attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. That is
                // harmless: 0x4 alone still refreshes every item view, because executeBindings
                // tests those views with mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 for the view model, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the item and id 2 the view model; any other id is ignored and reported by
        // returning false. Passing an object of the wrong type throws ClassCastException at the
        // cast.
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
        // notifyPropertyChanged tells observers of this binding about id 1. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings reads bit 0x2. A new view model takes effect at the
            // next tap, when _internalCallbackOnClick reads mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the super call registered zero observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // during this pass marks its bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Integer itemIcon = null;
        java.lang.String StringValueOfItemNotificationCounter = null;
        int itemNotificationCounter = 0;
        boolean itemSeparatorVisibility = false;
        io.upnext.wms.ui.menu.MenuListItem item = mItem;
        boolean itemNotificationCounterGt0 = false;
        io.upnext.wms.ui.menu.MenuViewModel viewModel = mViewModel;
        int itemNotificationCounterInt0 = 0;

        // Mask 0x5 matches an item change or a full refresh. With a null item, the name stays
        // null, the counter stays 0 and the separator flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.notificationCounter
                    itemNotificationCounter = item.getNotificationCounter();
                    // read item.separatorVisibility
                    itemSeparatorVisibility = item.getSeparatorVisibility();
                }


                // read ViewDataBinding.safeUnbox(item.icon)
                itemIcon = ViewDataBinding.safeUnbox(itemIcon);
                // read String.valueOf(item.notificationCounter)
                StringValueOfItemNotificationCounter = java.lang.String.valueOf(itemNotificationCounter);
                // read item.notificationCounter > 0
                itemNotificationCounterGt0 = (itemNotificationCounter) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNotificationCounterGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.notificationCounter > 0 ? View.VISIBLE : View.GONE
                itemNotificationCounterInt0 = ((itemNotificationCounterGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh (bit 0x4), such as the one requested
            // from the constructor, because the same listener object serves every item.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.setSrcVector(this.menuIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationsCounter, StringValueOfItemNotificationCounter);
            this.notificationsCounter.setVisibility(itemNotificationCounterInt0);
            // The separator flag is false when the item is null, and that value is passed to
            // goneView unchanged.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.separator, itemSeparatorVisibility);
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



        // Both fields are copied into locals first, so the null check and the call use the same
        // view model even if setViewModel runs meanwhile. A tap with no view model does nothing. A
        // null item is still forwarded to navigateToModule.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToModule(item);
        }
    }
}
