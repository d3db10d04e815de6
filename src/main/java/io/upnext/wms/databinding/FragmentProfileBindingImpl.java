/*
 * Binds the profile screen's views to a ProfileViewModel. The constructor maps the inflated view
 * tree into a 20-slot array, keeps references to the views the base class does not hold, creates
 * four click listeners and marks everything dirty. setViewModel and the five observed LiveData
 * fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views whose masks match. Clicks on the four social
 * buttons come back through _internalCallbackOnClick, which forwards them to whatever view model
 * is current at click time.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;
import io.upnext.wms.generated.callback.OnClickListener;
import io.upnext.wms.ui.profile.ProfileViewModel;

/**
 * Also serves as the click callback target: each OnClickListener built in the constructor calls
 * back into this object with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. mapBindings puts each one at the array
     * index given here, so the AppBarLayout lands in slot 16, the toolbar in 17, the FrameLayout
     * in 18 and the image view in 19, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(io.upnext.wms.R.id.frameLayout, 18);
        sViewsWithIds.put(io.upnext.wms.R.id.view10, 19);
    }
    /**
     * Views bound by this class but not exposed by the base class. Each is taken from a fixed slot
     * of the bindings array, for example rootLayout from slot 0 and socialLinksScroll from slot 5.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout aboutMeLabelContainer;
    @NonNull
    private final com.google.android.material.card.MaterialCardView aboutMeCard;
    @NonNull
    private final android.widget.TextView aboutMeText;
    @NonNull
    private final android.widget.LinearLayout fieldsOfWorkSection;
    @NonNull
    private final android.widget.LinearLayout socialLinksContainer;
    @NonNull
    private final android.widget.HorizontalScrollView socialLinksScroll;
    // listeners
    private final android.view.View.OnClickListener linkedInClickListener;
    /**
     * These three and the LinkedIn listener above are built once in the constructor. They are
     * attached only on a full rebind, because they never change with the view model.
     */
    private final android.view.View.OnClickListener instagramClickListener;
    private final android.view.View.OnClickListener twitterClickListener;
    private final android.view.View.OnClickListener facebookClickListener;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 20-element array
     * (indices 0 to 19), which the private constructor then splits into typed references.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot per LiveData that executeBindings registers
     * (slots 0 to 4). It then hands the views at the listed indices to the base class in that
     * constructor's parameter order.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.gridlayout.widget.GridLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            );
        // The tags used to locate views during mapping are cleared here, and the same is done for
        // every other bound view below.
        this.fieldsOfWorkContainer.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutMeLabelContainer = (android.widget.LinearLayout) bindings[11];
        this.aboutMeLabelContainer.setTag(null);
        this.aboutMeCard = (com.google.android.material.card.MaterialCardView) bindings[12];
        this.aboutMeCard.setTag(null);
        this.aboutMeText = (android.widget.TextView) bindings[13];
        this.aboutMeText.setTag(null);
        this.fieldsOfWorkSection = (android.widget.LinearLayout) bindings[14];
        this.fieldsOfWorkSection.setTag(null);
        this.socialLinksContainer = (android.widget.LinearLayout) bindings[4];
        this.socialLinksContainer.setTag(null);
        this.socialLinksScroll = (android.widget.HorizontalScrollView) bindings[5];
        this.socialLinksScroll.setTag(null);
        this.profileFbButton.setTag(null);
        this.profileInstagramButton.setTag(null);
        this.profileLinkedInButton.setTag(null);
        this.profileTwitterButton.setTag(null);
        this.userAvatar.setTag(null);
        this.userEmail.setTag(null);
        this.userName.setTag(null);
        this.userPosition.setTag(null);
        // Attaches this binding to the root view so that later lookups of the binding for that
        // view can find it.
        setRootTag(root);
        // listeners
        linkedInClickListener = new OnClickListener(this, 4);
        // Source ids are 1 Facebook, 2 Instagram, 3 Twitter and 4 LinkedIn. They must stay in step
        // with the cases in _internalCallbackOnClick, or clicks reach the wrong view model method.
        instagramClickListener = new OnClickListener(this, 2);
        twitterClickListener = new OnClickListener(this, 3);
        facebookClickListener = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it, so pending bits and the all-ones starting value of
     * mDirtyFlags are replaced by the full-rebind bit alone. This is enough because every mask
     * tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after setViewModel, a LiveData change or
     * invalidateAll and before executeBindings clears the flags.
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
     * Only variable id 2, the view model, is known here. Any other id leaves the binding untouched
     * and returns false, so the caller can tell the variable was not accepted. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, so the next executeBindings rereads every view model getter and re-registers
     * all five LiveData slots against the new object. Null is accepted: the next pass then binds
     * null text and false flags, and clicks do nothing.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property (id 2) before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 aboutMe,
     * 1 fieldsOfWork, 2 userName, 3 email, 4 userAvatarUrl. Returning true tells the base class
     * that a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldsOfWork((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this LiveData dirty, setting flag 0x1 so that just the about-me text
     * is rebound. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAboutMe, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldsOfWork(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> ViewModelFieldsOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views has a mask that combines its own LiveData bit with 0x20 (view model
     * replaced) and 0x40 (full rebind). For example, if only email changed, dirtyFlags is 0x08.
     * Then 0x08 & 0x68 is nonzero, while 0x08 & 0x60, 0x61, 0x62, 0x64, 0x70 and 0x40 are all
     * zero. So only userEmail's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAboutMeGetValue = null;
        java.util.List<io.upnext.wms.data.model.Interest> viewModelFieldsOfWorkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAvatarUrl = null;
        boolean viewModelInstagramButtonEnabled = false;
        java.lang.String viewModelUserAvatarUrlGetValue = null;
        boolean viewModelTwitterButtonEnabled = false;
        boolean viewModelLinkedinButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> viewModelFieldsOfWork = null;
        // Reading mViewModel once keeps the whole pass on a single view model even if setViewModel
        // runs meanwhile.
        io.upnext.wms.ui.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        boolean viewModelSocialSectionEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean viewModelFieldsOfWorkEnabled = false;
        boolean viewModelFacebookButtonEnabled = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelUserPosition = null;
        boolean viewModelAboutMeEnabled = false;

        // 0x7f covers all seven flags; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // These getters are plain values rather than LiveData. They are reread only when the
            // view model is replaced or on a full rebind, so a later change to them inside the
            // view model is not picked up before then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramButtonEnabled
                        viewModelInstagramButtonEnabled = viewModel.getInstagramButtonEnabled();
                        // read viewModel.linkedinButtonEnabled
                        viewModelLinkedinButtonEnabled = viewModel.getLinkedinButtonEnabled();
                        // read viewModel.twitterButtonEnabled
                        viewModelTwitterButtonEnabled = viewModel.getTwitterButtonEnabled();
                        // read viewModel.userPosition
                        viewModelUserPosition = viewModel.getUserPosition();
                        // read viewModel.facebookButtonEnabled
                        viewModelFacebookButtonEnabled = viewModel.getFacebookButtonEnabled();
                        // read viewModel.fieldsOfWorkEnabled
                        viewModelFieldsOfWorkEnabled = viewModel.getFieldsOfWorkEnabled();
                        // read viewModel.aboutMeEnabled
                        viewModelAboutMeEnabled = viewModel.getAboutMeEnabled();
                        // read viewModel.socialSectionEnabled
                        viewModelSocialSectionEnabled = viewModel.getSocialSectionEnabled();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.aboutMe
                        viewModelAboutMe = viewModel.getAboutMe();
                    }
                    // Called whenever this block runs, even with a null LiveData, so slot 0
                    // follows the current view model's aboutMe and its changes arrive in
                    // onFieldChange as local field 0. Slots 1 to 4 below work the same way.
                    updateLiveDataRegistration(0, viewModelAboutMe);


                    // A null LiveData or a null value leaves the text null.
                    if (viewModelAboutMe != null) {
                        // read viewModel.aboutMe.getValue()
                        viewModelAboutMeGetValue = viewModelAboutMe.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fieldsOfWork
                        viewModelFieldsOfWork = viewModel.getFieldsOfWork();
                    }
                    updateLiveDataRegistration(1, viewModelFieldsOfWork);


                    if (viewModelFieldsOfWork != null) {
                        // read viewModel.fieldsOfWork.getValue()
                        viewModelFieldsOfWorkGetValue = viewModelFieldsOfWork.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userAvatarUrl
                        viewModelUserAvatarUrl = viewModel.getUserAvatarUrl();
                    }
                    updateLiveDataRegistration(4, viewModelUserAvatarUrl);


                    if (viewModelUserAvatarUrl != null) {
                        // read viewModel.userAvatarUrl.getValue()
                        viewModelUserAvatarUrlGetValue = viewModelUserAvatarUrl.getValue();
                    }
            }
        }
        // Applies the plain values read above. With a null view model, every flag passed to
        // goneView is false and userPosition gets null text.
        if ((dirtyFlags & 0x60L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.fieldsOfWorkContainer, viewModelFieldsOfWorkEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.aboutMeLabelContainer, viewModelAboutMeEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.aboutMeCard, viewModelAboutMeEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.fieldsOfWorkSection, viewModelFieldsOfWorkEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.socialLinksContainer, viewModelSocialSectionEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.socialLinksScroll, viewModelSocialSectionEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileFbButton, viewModelFacebookButtonEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileInstagramButton, viewModelInstagramButtonEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileLinkedInButton, viewModelLinkedinButtonEnabled);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.profileTwitterButton, viewModelTwitterButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPosition, viewModelUserPosition);
        }
        // The interests list is passed as read, so it is null when the view model, its LiveData or
        // the LiveData's value is null.
        if ((dirtyFlags & 0x62L) != 0) {

            io.upnext.wms.ui.common.DataBindingAdaptersKt.addFieldsOfWork(this.fieldsOfWorkContainer, viewModelFieldsOfWorkGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMeText, viewModelAboutMeGetValue);
        }
        // The listeners are fixed objects, so attaching them once on a full rebind is enough.
        // Replacing the view model needs no reattach because the callback reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.profileFbButton.setOnClickListener(facebookClickListener);
            this.profileInstagramButton.setOnClickListener(instagramClickListener);
            this.profileLinkedInButton.setOnClickListener(linkedInClickListener);
            this.profileTwitterButton.setOnClickListener(twitterClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when the avatar LiveData changes or the view model is replaced; the URL may be
            // null.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.setAvatarWithMask(this.userAvatar, viewModelUserAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelEmailGetValue);
        }
        // As with the other text blocks, userName gets the value read under the same 0x64 mask
        // above, or null.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGetValue);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id given to each OnClickListener in the constructor. A click while
        // mViewModel is null does nothing, and an unknown id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aboutMe
        flag 1 (0x2L): viewModel.fieldsOfWork
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.userAvatarUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
