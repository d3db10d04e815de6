/*
 * Wires the four social buttons to a SocialLinksViewModel: each button's visibility follows one
 * LiveData<Boolean> of the view model, and each click calls the matching view model method.
 * mDirtyFlags tracks what needs refreshing. A change reported through onFieldChange sets bit 0 for
 * Instagram, 1 for Facebook, 2 for Twitter or 3 for LinkedIn. setViewModel sets bit 4 and
 * invalidateAll sets bit 5. executeBindings reads each LiveData only when its own bit, bit 4 or
 * bit 5 is set, re-registers it under local field id 0 to 3 and applies goneView to its button.
 * Listeners are attached only on a full rebind, and clicks arrive in _internalCallbackOnClick with
 * source ids 1 to 4.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetSocialLinksBindingImpl extends WidgetSocialLinksBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the widget has no included layouts and no id-only views that need fixed
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * Source ids: mCallback4 is 1 (Facebook), mCallback5 is 2 (Instagram), mCallback6 is 3
     * (Twitter) and mCallback7 is 4 (LinkedIn), matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public WidgetSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the HorizontalScrollView root, 1 the Facebook, 2 the Instagram, 3 the
        // Twitter and 4 the LinkedIn button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the slots 0 to 3 that updateLiveDataRegistration fills and
        // onFieldChange receives as localFieldId.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileFbButton.setTag(null);
        this.profileInstagramButton.setTag(null);
        this.profileLinkedInButton.setTag(null);
        this.profileTwitterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new io.upnext.wms.generated.callback.OnClickListener(this, 4);
        mCallback5 = new io.upnext.wms.generated.callback.OnClickListener(this, 2);
        mCallback6 = new io.upnext.wms.generated.callback.OnClickListener(this, 3);
        mCallback4 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // Sets bit 5 so the first pass reads all four LiveData, registers them and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every section mask (0x31, 0x32, 0x34, 0x38) contains bit
                // 5.
                mDirtyFlags = 0x20L;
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
        // Only id 2, the view model, exists in this layout; any other id returns false.
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.community.details.SocialLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 4 is in every section mask, so a new view model causes all four LiveData to be read
     * again and their registrations to move to the new objects.
     */
    public void setViewModel(@Nullable io.upnext.wms.ui.community.details.SocialLinksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is Instagram, 1
        // Facebook, 2 Twitter and 3 LinkedIn; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInstagramLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFacebookLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTwitterLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLinkedInLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInstagramLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowInstagramLink, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFacebookLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFacebookLink, int fieldId) {
        // A Facebook change sets bit 1, so only the 0x32 section and the Facebook button are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTwitterLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTwitterLink, int fieldId) {
        // A Twitter change sets bit 2, which only the 0x34 section tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLinkedInLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLinkedInLink, int fieldId) {
        // A LinkedIn change sets bit 3, which only the 0x38 section tests.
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
        synchronized(this) {
            // Taking and zeroing under the lock lets a LiveData change during this pass set a new
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowInstagramLink = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFacebookLink = null;
        java.lang.Boolean viewModelShowFacebookLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLinkedInLink = null;
        boolean viewModelShowInstagramLinkGetValueUnboxed = false;
        boolean viewModelShowFacebookLinkGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTwitterLink = null;
        java.lang.Boolean viewModelShowInstagramLinkGetValue = null;
        boolean viewModelShowTwitterLinkGetValueUnboxed = false;
        java.lang.Boolean viewModelShowTwitterLinkGetValue = null;
        io.upnext.wms.ui.community.details.SocialLinksViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLinkedInLinkGetValue = null;
        boolean viewModelShowLinkedInLinkGetValueUnboxed = false;

        // 0x3f covers bits 0 to 5, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: Instagram's LiveData changes and the flags become 0x1; 0x1 & 0x31 is
            // nonzero while 0x32, 0x34 and 0x38 give 0, so only Instagram is read and only its
            // button is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInstagramLink
                        viewModelShowInstagramLink = viewModel.getShowInstagramLink();
                    }
                    // Registering null, as happens with no view model, drops any earlier
                    // observation in slot 0; a non-null LiveData is observed so its changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowInstagramLink);


                    // A missing LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false.
                    if (viewModelShowInstagramLink != null) {
                        // read viewModel.showInstagramLink.getValue()
                        viewModelShowInstagramLinkGetValue = viewModelShowInstagramLink.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showInstagramLink.getValue())
                    viewModelShowInstagramLinkGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInstagramLinkGetValue);
            }
            // Same steps for Facebook, observed in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFacebookLink
                        viewModelShowFacebookLink = viewModel.getShowFacebookLink();
                    }
                    updateLiveDataRegistration(1, viewModelShowFacebookLink);


                    if (viewModelShowFacebookLink != null) {
                        // read viewModel.showFacebookLink.getValue()
                        viewModelShowFacebookLinkGetValue = viewModelShowFacebookLink.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showFacebookLink.getValue())
                    viewModelShowFacebookLinkGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFacebookLinkGetValue);
            }
            // Same steps for Twitter, observed in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTwitterLink
                        viewModelShowTwitterLink = viewModel.getShowTwitterLink();
                    }
                    updateLiveDataRegistration(2, viewModelShowTwitterLink);


                    if (viewModelShowTwitterLink != null) {
                        // read viewModel.showTwitterLink.getValue()
                        viewModelShowTwitterLinkGetValue = viewModelShowTwitterLink.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showTwitterLink.getValue())
                    viewModelShowTwitterLinkGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTwitterLinkGetValue);
            }
            // Same steps for LinkedIn, observed in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLinkedInLink
                        viewModelShowLinkedInLink = viewModel.getShowLinkedInLink();
                    }
                    updateLiveDataRegistration(3, viewModelShowLinkedInLink);


                    if (viewModelShowLinkedInLink != null) {
                        // read viewModel.showLinkedInLink.getValue()
                        viewModelShowLinkedInLinkGetValue = viewModelShowLinkedInLink.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showLinkedInLink.getValue())
                    viewModelShowLinkedInLinkGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLinkedInLinkGetValue);
            }
        }

        // Listeners read mViewModel at click time, so a later view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.profileFbButton.setOnClickListener(mCallback4);
            this.profileInstagramButton.setOnClickListener(mCallback5);
            this.profileLinkedInButton.setOnClickListener(mCallback7);
            this.profileTwitterButton.setOnClickListener(mCallback6);
        }
        // Each button is updated under the same mask used to read its value, so a button whose
        // LiveData was not read this pass keeps its current visibility instead of getting the
        // default false.
        if ((dirtyFlags & 0x32L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileFbButton, viewModelShowFacebookLinkGetValueUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileInstagramButton, viewModelShowInstagramLinkGetValueUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileLinkedInButton, viewModelShowLinkedInLinkGetValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileTwitterButton, viewModelShowTwitterLinkGetValueUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        io.upnext.wms.ui.community.details.SocialLinksViewModel viewModel = mViewModel;



        // sourceId is the id that the constructor gave each listener.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored; cases 2 to 4 follow the same rule.
                if (viewModelJavaLangObjectNull) {




                    viewModel.facebookButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.instagramButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.twitterButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkedInButtonClicked();
                }
                break;
            }
        }
    }
    // bits 0-3: showInstagramLink, showFacebookLink, showTwitterLink, showLinkedInLink; bit 4: viewModel; bit 5: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
