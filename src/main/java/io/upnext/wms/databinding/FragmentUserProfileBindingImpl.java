/*
 * Connects a user profile screen's views to a UserProfileViewModel by observing the view model's
 * fourteen MutableLiveData values. Each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, rereads only the dirty LiveData, moves the
 * observers onto them and pushes the values into the matching views through binding adapters and
 * widget setters. setViewModel sets a bit that touches every value, and invalidateAll sets one
 * that also attaches the two click listeners. Clicks return through _internalCallbackOnClick,
 * which forwards to whatever view model is set at click time.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.spaceos.demo1.R;

/**
 * Implementing the Listener interface lets the OnClickListener objects built with this binding
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * appBar and toolbar carry no binding expressions, so this table gives their ids the fixed
     * slots 15 and 16 in the array mapBindings fills, where the private constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The numeric suffix of each of these fields is its slot in the bindings array. goneView
     * receives this view with isLoading, the opposite of the flag mboundView2 receives.
     */
    @NonNull
    private final io.upnext.wms.widget.ShimmerLayout mboundView1;
    /**
     * goneView receives this view with the negation of canRequestIntroduceMe, the same flag as
     * mboundView9 and the opposite of mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * goneView receives this view with showAboutMe, where a null value unboxes to false.
     */
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView11;
    /**
     * Its text is set to aboutMe, and a null string is handed to setText as it is.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * goneView receives this view with showFieldsOfWork.
     */
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView13;
    /**
     * Receives avatar URL, user name and position through three setters, each guarded by its own
     * dirty bit, plus the negated isLoading flag through goneView.
     */
    @NonNull
    private final io.upnext.wms.widget.IconListItem mboundView2;
    /**
     * goneView receives this view with showContact.
     */
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView4;
    /**
     * Its title is the email, and click listener 1 is attached to it, which calls emailUser.
     */
    @NonNull
    private final io.upnext.wms.widget.SimpleIconListItem mboundView5;
    /**
     * goneView receives this view with showIntroduceMe.
     */
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView6;
    /**
     * The only view passed to invisibleView rather than goneView; it receives
     * isRequestingIntroduceMe.
     */
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView7;
    /**
     * Click listener 2 is attached here, which calls connectWithUser; goneView receives it with
     * canRequestIntroduceMe itself, not negated.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * goneView receives this view with the negated canRequestIntroduceMe, matching mboundView10.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Both listeners are built once in the constructor and attached only on a pass with bit 0x8000
     * set, so they stay in place across view model changes.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback179;

    /**
     * mapBindings walks the layout under root and fills an array of 17 slots, indexes 0 to 16,
     * from the view tags and the sViewsWithIds table; the private constructor then casts each slot
     * to its view type.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local field slots, matching the LiveData ids 0 to 13 used
        // by onFieldChange and updateLiveDataRegistration; slots 15, 14, 3 and 16 go to view
        // fields held by the parent class.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (io.upnext.wms.widget.DetailsSectionWidget) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tag each bound view carried; mapBindings has already used those tags to place
        // the views in the array, and from here the fields hold the references.
        this.fieldsOfWorkContainer.setTag(null);
        this.findMeOnSection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.upnext.wms.widget.ShimmerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (io.upnext.wms.widget.IconListItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.upnext.wms.widget.SimpleIconListItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.core.widget.ContentLoadingProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback178 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values _internalCallbackOnClick switches on:
        // 1 is attached to mboundView5 and 2 to mboundView8.
        mCallback179 = new io.upnext.wms.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8000, which every mask in executeBindings includes, so the first pass reads
        // all values and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORs the flags: 0x8000 alone already matches every mask in
     * executeBindings, so earlier bits would add nothing. The rebind is then requested from the
     * base class and not run here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled, and it must carry a UserProfileViewModel or the cast throws
     * ClassCastException; null passes the cast and clears the view model. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.community.details.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which every per-value mask includes (0xc001 = 0x8000 | 0x4000 | 0x1), so
     * the next pass rereads all fourteen LiveData from the new model and moves each observer onto
     * them. Listener attachment, guarded by 0x8000 alone, is not repeated, because the listeners
     * read mViewModel only when clicked.
     */
    @Override
    public void setViewModel(@Nullable io.upnext.wms.ui.community.details.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding using the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData changes; localFieldId is the slot given
     * to updateLiveDataRegistration, 0 to 13, in the same order as the flag bits. A true result
     * makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAboutMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRequestingIntroduceMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFieldsOfWork((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>>) object, fieldId);
            case 5 :
                return onChangeViewModelCanRequestIntroduceMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowFindMeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUserPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowFieldsOfWork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelUserAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowIntroduceMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these fourteen handlers ORs in its own bit, which is 1 shifted left by its slot
     * number (slot 4 gives 0x10). It does so only when fieldId is 0, the id a LiveData change
     * arrives with; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAboutMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestingIntroduceMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestingIntroduceMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a new value set or posted on the LiveData sets 0x10; changing the list it already holds
     * sends no notification and so triggers no rebind.
     */
    private boolean onChangeViewModelFieldsOfWork(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> ViewModelFieldsOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRequestIntroduceMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRequestIntroduceMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFindMeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFindMeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFieldsOfWork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFieldsOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, the highest per-value bit; 0x4000 and 0x8000 are set only by
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelShowIntroduceMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIntroduceMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: the first reads a value for each dirty bit and re-registers its
     * observer, and the second writes those values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model, even if
        // setViewModel runs in the meantime.
        io.upnext.wms.ui.community.details.UserProfileViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // strings and lists stay null, and flags end up false.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
        java.lang.String viewModelAboutMeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAboutMe = null;
        java.lang.Boolean viewModelShowAboutMeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAboutMeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContact = null;
        java.lang.Boolean viewModelShowContactGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowContactGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRequestingIntroduceMe = null;
        java.lang.Boolean viewModelIsRequestingIntroduceMeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestingIntroduceMeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> viewModelFieldsOfWork = null;
        java.util.List<io.upnext.wms.data.model.Interest> viewModelFieldsOfWorkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanRequestIntroduceMe = null;
        java.lang.Boolean viewModelCanRequestIntroduceMeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValue = false;
        // Holds the negation so that mboundView9 and mboundView10 can receive the opposite of the
        // flag given to mboundView8.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFindMeOn = null;
        java.lang.Boolean viewModelShowFindMeOnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFindMeOnGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPosition = null;
        java.lang.String viewModelUserPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        // Holds the negation of isLoading, which is passed for mboundView2 while mboundView1
        // receives the flag itself.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFieldsOfWork = null;
        java.lang.Boolean viewModelShowFieldsOfWorkGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFieldsOfWorkGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAvatarUrl = null;
        java.lang.String viewModelUserAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIntroduceMe = null;
        java.lang.Boolean viewModelShowIntroduceMeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntroduceMeGetValue = false;

        // 0xffff covers all sixteen bits, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask is the value's own bit plus 0x4000 and 0x8000. With only 0x40 dirty
            // (userName changed), only the 0xc040 block runs, since for example 0x40 & 0xc001 is
            // 0.
            if ((dirtyFlags & 0xc001L) != 0) {

                // With a null view model the getter is skipped, the LiveData stays null, and the
                // registration below removes the observer from slot 0.
                if (viewModel != null) {
                    // read viewModel.aboutMe
                    viewModelAboutMe = viewModel.getAboutMe();
                }
                // Points slot 0's observer at the LiveData returned now, or removes it when that
                // is null, so later aboutMe changes reach onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelAboutMe);

                if (viewModelAboutMe != null) {
                    // read viewModel.aboutMe.getValue()
                    viewModelAboutMeGetValue = viewModelAboutMe.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAboutMe
                    viewModelShowAboutMe = viewModel.getShowAboutMe();
                }
                updateLiveDataRegistration(1, viewModelShowAboutMe);

                // When the LiveData is null the Boolean stays null, and safeUnbox then turns it
                // into false instead of throwing on unboxing.
                if (viewModelShowAboutMe != null) {
                    // read viewModel.showAboutMe.getValue()
                    viewModelShowAboutMeGetValue = viewModelShowAboutMe.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAboutMe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAboutMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAboutMeGetValue);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showContact
                    viewModelShowContact = viewModel.getShowContact();
                }
                updateLiveDataRegistration(2, viewModelShowContact);

                if (viewModelShowContact != null) {
                    // read viewModel.showContact.getValue()
                    viewModelShowContactGetValue = viewModelShowContact.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContact.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowContactGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContactGetValue);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequestingIntroduceMe
                    viewModelIsRequestingIntroduceMe = viewModel.isRequestingIntroduceMe();
                }
                updateLiveDataRegistration(3, viewModelIsRequestingIntroduceMe);

                // The value is only read here; the write phase below decides which view receives
                // it.
                if (viewModelIsRequestingIntroduceMe != null) {
                    // read viewModel.isRequestingIntroduceMe.getValue()
                    viewModelIsRequestingIntroduceMeGetValue = viewModelIsRequestingIntroduceMe.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRequestingIntroduceMe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestingIntroduceMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequestingIntroduceMeGetValue);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fieldsOfWork
                    viewModelFieldsOfWork = viewModel.getFieldsOfWork();
                }
                // Registration happens even when the LiveData is null, so a view model that stops
                // exposing this list also stops being observed in this slot.
                updateLiveDataRegistration(4, viewModelFieldsOfWork);

                if (viewModelFieldsOfWork != null) {
                    // read viewModel.fieldsOfWork.getValue()
                    viewModelFieldsOfWorkGetValue = viewModelFieldsOfWork.getValue();
                }
            }
            // Besides the flag, this block keeps its negation, so one dirty bit drives three views
            // in opposite directions.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canRequestIntroduceMe
                    viewModelCanRequestIntroduceMe = viewModel.getCanRequestIntroduceMe();
                }
                updateLiveDataRegistration(5, viewModelCanRequestIntroduceMe);

                if (viewModelCanRequestIntroduceMe != null) {
                    // read viewModel.canRequestIntroduceMe.getValue()
                    viewModelCanRequestIntroduceMeGetValue = viewModelCanRequestIntroduceMe.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRequestIntroduceMe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRequestIntroduceMeGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRequestIntroduceMe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValue;
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(6, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(7, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFindMeOn
                    viewModelShowFindMeOn = viewModel.getShowFindMeOn();
                }
                updateLiveDataRegistration(8, viewModelShowFindMeOn);

                if (viewModelShowFindMeOn != null) {
                    // read viewModel.showFindMeOn.getValue()
                    viewModelShowFindMeOnGetValue = viewModelShowFindMeOn.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFindMeOn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFindMeOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFindMeOnGetValue);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPosition
                    viewModelUserPosition = viewModel.getUserPosition();
                }
                updateLiveDataRegistration(9, viewModelUserPosition);

                if (viewModelUserPosition != null) {
                    // read viewModel.userPosition.getValue()
                    viewModelUserPositionGetValue = viewModelUserPosition.getValue();
                }
            }
            // Besides the flag, this block keeps its negation for mboundView2, while mboundView1
            // receives the flag itself.
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(10, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFieldsOfWork
                    viewModelShowFieldsOfWork = viewModel.getShowFieldsOfWork();
                }
                updateLiveDataRegistration(11, viewModelShowFieldsOfWork);

                if (viewModelShowFieldsOfWork != null) {
                    // read viewModel.showFieldsOfWork.getValue()
                    viewModelShowFieldsOfWorkGetValue = viewModelShowFieldsOfWork.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFieldsOfWork.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFieldsOfWorkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFieldsOfWorkGetValue);
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the same pattern with bit 12, and 0xe000 below
            // likewise carries bit 13.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAvatarUrl
                    viewModelUserAvatarUrl = viewModel.getUserAvatarUrl();
                }
                updateLiveDataRegistration(12, viewModelUserAvatarUrl);

                if (viewModelUserAvatarUrl != null) {
                    // read viewModel.userAvatarUrl.getValue()
                    viewModelUserAvatarUrlGetValue = viewModelUserAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showIntroduceMe
                    viewModelShowIntroduceMe = viewModel.getShowIntroduceMe();
                }
                updateLiveDataRegistration(13, viewModelShowIntroduceMe);

                if (viewModelShowIntroduceMe != null) {
                    // read viewModel.showIntroduceMe.getValue()
                    viewModelShowIntroduceMeGetValue = viewModelShowIntroduceMe.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIntroduceMe.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntroduceMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIntroduceMeGetValue);
            }
        }
        // Each write uses the same mask as the read that fills its value, so a view receives a
        // default only when the view model or the LiveData really was null.
        if ((dirtyFlags & 0xc010L) != 0) {
            // The list may be null here, either from a null view model or an unset LiveData, and
            // is passed on as null.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.addFieldsOfWork(this.fieldsOfWorkContainer, viewModelFieldsOfWorkGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.findMeOnSection, androidxDatabindingViewDataBindingSafeUnboxViewModelShowFindMeOnGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // isLoading true gives mboundView1 true and mboundView2 false; a null value counts as
            // false and gives false and true.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueNot);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // canRequestIntroduceMe true gives mboundView8 true and mboundView10 and mboundView9
            // false; false or null gives the reverse.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValueNot);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValue);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelCanRequestIntroduceMeGetValueNot);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAboutMeGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // A null aboutMe string is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAboutMeGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxViewModelShowFieldsOfWorkGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // The three setters on mboundView2 have separate masks, so a new user name calls only
            // setTitle, and setIconUrl and setSubtitle are not repeated.
            this.mboundView2.setIconUrl(viewModelUserAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView2.setTitle(viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mboundView2.setSubtitle(viewModelUserPositionGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelShowContactGetValue);
        }
        // Only invalidateAll sets 0x8000, so the listeners are attached on the first pass and
        // after each later invalidateAll, but never because of setViewModel alone.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView5.setOnClickListener(mCallback178);
            this.mboundView8.setOnClickListener(mCallback179);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // A changed email retitles mboundView5 and leaves its click listener as it is.
            this.mboundView5.setTitle(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntroduceMeGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // This is the one value passed to invisibleView, with a null flag counting as false.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.invisibleView(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestingIntroduceMeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with: 1 comes from mboundView5 and 2 from
        // mboundView8, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // source 1: email item
                io.upnext.wms.ui.community.details.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel is read at click time, so clicks follow the latest setViewModel, and
                // a click while it is null is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                            viewModel.emailUser();
                }
                break;
            }
            case 2: {
                // source 2: request button
                io.upnext.wms.ui.community.details.UserProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                            // Runs on the click's thread with the view model read just above, not
                            // the one captured during the last binding pass.
                            viewModel.connectWithUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aboutMe
        flag 1 (0x2L): viewModel.showAboutMe
        flag 2 (0x4L): viewModel.showContact
        flag 3 (0x8L): viewModel.isRequestingIntroduceMe
        flag 4 (0x10L): viewModel.fieldsOfWork
        flag 5 (0x20L): viewModel.canRequestIntroduceMe
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.showFindMeOn
        flag 9 (0x200L): viewModel.userPosition
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): viewModel.showFieldsOfWork
        flag 12 (0x1000L): viewModel.userAvatarUrl
        flag 13 (0x2000L): viewModel.showIntroduceMe
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
