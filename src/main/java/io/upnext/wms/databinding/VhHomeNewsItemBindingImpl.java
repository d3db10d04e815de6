/*
 * Binds a home news card: the item supplies title, category, photo, date and calendar fields, and
 * a tap on the inner layout passes the item to the view model's navigateToNewsFeedDetails. setItem
 * sets bit 0x1, setViewModel bit 0x2, and invalidateAll bit 0x4; executeBindings takes and clears
 * these under the lock, refreshes all item-driven views when 0x1 or 0x4 is set, and attaches the
 * click listener only on 0x4. No field is observed, so later changes inside the item show only
 * after setItem or invalidateAll.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.upnext.wms.generated.callback.OnClickListener;

public class VhHomeNewsItemBindingImpl extends VhHomeNewsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public VhHomeNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, found by tag since sViewsWithIds is null: card root 0, inner
        // ConstraintLayout 1, photo 2, title 3, date 4, category 5, calendar background 6, month
        // 7, day 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VhHomeNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for instance eventDay
        // comes from slot 8 and eventMonth from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.calendarBackground.setTag(null);
        this.categoryName.setTag(null);
        this.eventDay.setTag(null);
        this.eventMonth.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newsDate.setTag(null);
        this.newsPhoto.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 mask for the item views and the 0x4 mask for the
                // listener, so a full refresh redoes everything.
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
        if (1 == variableId) {
            // Id 1 maps to the item and id 2 to the view model; other ids return false.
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
            // Bit 0x1 marks the item; it matches mask 0x5, so every item-driven view is refreshed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.upnext.wms.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel alone gives 0x2, and 0x2 & 0x5 and 0x2 & 0x4 are both zero, so
            // the pass changes no view; the click handler reads mViewModel when tapped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDayCalendar = null;
        java.lang.String itemMonthCalendar = null;
        java.lang.String itemCategory = null;
        java.lang.String itemPhotoUrl = null;
        boolean itemShowCalendar = false;
        long itemDate = 0L;
        java.lang.String itemTitle = null;
        io.upnext.wms.ui.home.HomeListItem item = mItem;
        io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;

        // 0x5 covers the item bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: null strings, false for
                // showCalendar and 0L for the date.
                if (item != null) {
                    // read item.dayCalendar
                    itemDayCalendar = item.getDayCalendar();
                    // read item.monthCalendar
                    itemMonthCalendar = item.getMonthCalendar();
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                    // read item.showCalendar
                    itemShowCalendar = item.getShowCalendar();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // showCalendar drives the background, day and month together, so the calendar shows or
            // hides as one group.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.calendarBackground, itemShowCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDay, itemDayCalendar);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.eventDay, itemShowCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventMonth, itemMonthCalendar);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.eventMonth, itemShowCalendar);
            // time gets the item's date as a long, 0L when there is no item.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.time(this.newsDate, itemDate);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.loadImage(this.newsPhoto, itemPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the same listener object stays on the layout
            // through later passes.
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // io.upnext.wms.ui.home.HomeListItem item
        io.upnext.wms.ui.home.HomeListItem item = mItem;
        // io.upnext.wms.ui.home.HomeViewModel viewModel
        io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The item is the one stored at tap time and may be null; with no view model bound the tap
        // does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateToNewsFeedDetails(item);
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
