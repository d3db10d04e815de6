/*
 * Maps the views of the notification row to the binding's fields and copies values from a
 * NotificationDataHolder into them when the item changes. mDirtyFlags records pending work:
 * setItem sets bit 0, setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings takes
 * and clears those flags under the object's lock. It then reapplies every item-driven view if bit
 * 0 or bit 2 is set, and installs the row click listener only on bit 2. A tap on the row root
 * reaches _internalCallbackOnClick, which reads the current item and view model at that moment and
 * passes the item to navigateToModule.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.R;

public class VhNotificationListItemBindingImpl extends VhNotificationListItemBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots in the bindings array: space
        // goes to 9, view12 to 10 and barrier2 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.barrier2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener is built once in the constructor with source id 1 and is attached only on a
     * full rebind, so later item changes never replace it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public VhNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array as slots 0 to 11; the private constructor casts slot 0 to
        // the root ConstraintLayout and the other slots to the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VhNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the row watches no observable values, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings read to place each view in the array.
        this.iconBackground.setTag(null);
        this.iconType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationDate.setTag(null);
        this.notificationLink.setTag(null);
        this.notificationText.setTag(null);
        this.notificationTitle.setTag(null);
        this.notificationType.setTag(null);
        this.view11.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bits 0 and 1, which is harmless because bit 2
                // alone makes executeBindings redo every item view.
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

    /**
     * Id 1 is the item and id 2 the view model. Any other id returns false so the caller knows
     * this layout has no such variable, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((io.upnext.wms.ui.notification.NotificationDataHolder) variable);
        }
        else if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.notification.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value reaches the views only when executeBindings runs after the requested rebind,
     * not inside this call.
     */
    public void setItem(@Nullable io.upnext.wms.ui.notification.NotificationDataHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 1 is not among the masks tested in executeBindings, so a new view model changes no view;
     * the click callback reads it when the row is tapped.
     */
    public void setViewModel(@Nullable io.upnext.wms.ui.notification.NotificationListViewModel ViewModel) {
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
            // Copying and zeroing under the lock means a setter that runs during the update sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsDisplayed = false;
        java.lang.String itemTitle = null;
        int itemTypeColor = 0;
        java.lang.Long itemDate = null;
        int itemTypeName = 0;
        io.upnext.wms.data.model.message.MessageData itemNotificationDetails = null;
        boolean itemShowLink = false;
        java.lang.String itemMessage = null;
        io.upnext.wms.ui.notification.NotificationDataHolder item = mItem;
        int viewModelNotificationTextVisible = 0;
        int itemTypeIcon = 0;
        boolean itemMessageEmpty = false;
        boolean itemIsDisplayedNot = false;
        io.upnext.wms.ui.notification.NotificationListViewModel viewModel = mViewModel;
        java.lang.String itemNotificationDetailsLink = null;
        long itemDateUnboxed = 0;

        // 0x5 is bit 0 (item) or bit 2 (all). After setItem the flags are 0x1, and 0x1 & 0x5 =
        // 0x1, so every item value is read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its initial value, so the views receive null
                // texts, 0 for color and icon, and false for the link flag.
                if (item != null) {
                    // read item.typeIcon
                    itemTypeIcon = item.getTypeIcon();
                    // read item.isDisplayed
                    itemIsDisplayed = item.isDisplayed();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.typeColor
                    itemTypeColor = item.getTypeColor();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.notificationDetails
                    itemNotificationDetails = item.getNotificationDetails();
                    // read item.showLink
                    itemShowLink = item.getShowLink();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }


                // read !item.isDisplayed
                itemIsDisplayedNot = !itemIsDisplayed;
                // read ViewDataBinding.safeUnbox(item.date)
                itemDateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemDate);
                // Without notification details the link text stays null.
                if (itemNotificationDetails != null) {
                    // read item.notificationDetails.link
                    itemNotificationDetailsLink = itemNotificationDetails.getLink();
                }
                // A null message counts as not empty, so notificationText stays VISIBLE with null
                // text; only an empty string hides it.
                if (itemMessage != null) {
                    // read item.message.empty
                    itemMessageEmpty = itemMessage.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMessageEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.message.empty) ? View.GONE : View.VISIBLE
                viewModelNotificationTextVisible = ((itemMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All item-driven views are written on every pass even if only one value changed, since
        // bit 0 covers the whole item; a missing date reaches notificationDate as 0 through
        // safeUnbox.
        if ((dirtyFlags & 0x5L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.setTintColor(this.iconBackground, itemTypeColor);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.setTintColor(this.iconType, itemTypeColor);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.setSrcVector(this.iconType, itemTypeIcon);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.time(this.notificationDate, itemDateUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationLink, itemNotificationDetailsLink);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.notificationLink, itemShowLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, itemMessage);
            this.notificationText.setVisibility(viewModelNotificationTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, itemTitle);
            this.notificationType.setText(itemTypeName);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.invisibleView(this.view11, itemIsDisplayedNot);
        }
        // The listener reads mItem and mViewModel only when clicked, so later setter calls do not
        // need to reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The item is passed on as read, possibly null; only the view model is checked before the
        // call.
        io.upnext.wms.ui.notification.NotificationDataHolder item = mItem;
        // localize variables for thread safety
        io.upnext.wms.ui.notification.NotificationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap on the row does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToModule(item);
        }
    }
    // bit 0: item, bit 1: viewModel, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
