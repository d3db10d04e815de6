/*
 * Connects the views of a profile-editing screen to an EditProfileViewModel in both directions.
 * Fourteen LiveData values and a few plain getters are copied into text inputs, a language
 * spinner, a visibility switch, an avatar and the visibility of several sections, and the user's
 * edits are written back into the same LiveData. Pending work is tracked in the bitmask
 * mDirtyFlags. Each LiveData slot 0–13 owns one bit, a new view model sets 0x4000 and a full
 * refresh sets 0x8000. setViewModel, invalidateAll and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads only the values it covers,
 * re-registers observers and writes only the affected views.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.spaceos.demo1.R;

/**
 * Implements both Listener interfaces so that the click and checked-change wrapper objects built
 * in the constructor can call back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged. Each wrapper passes its own source id: 1 for the click
 * wrapper and 2 for the switch wrapper.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener, io.upnext.wms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Passed to mapBindings as the included-layout description. It is null here, so no nested
     * layout bindings are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. Views in these slots
     * are found by their id, and the constructor hands them to the superclass without clearing
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for that argument.
        sIncludes = null;
        // Built once per class load and shared by every instance. The values it holds are array
        // indices, not view ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array, and the constructor's casts must agree
        // with it. For example, slot 23 is cast to AppBarLayout and slot 24 to Toolbar. Changing
        // an index here without changing the matching cast throws a ClassCastException when the
        // binding is created.
        sViewsWithIds.put(R.id.appBar, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        // Slot 25 becomes the ImageView argument of the superclass constructor. It is separate
        // from userAvatar, which sits in slot 1.
        sViewsWithIds.put(io.upnext.wms.R.id.userAvatarEdit, 25);
        // Slots 26 and 29 are the two LinearLayout sections. Slots 27, 28 and 30–36 are
        // TextInputLayout containers around the edit fields.
        sViewsWithIds.put(io.upnext.wms.R.id.profileNameSurnameSection, 26);
        sViewsWithIds.put(io.upnext.wms.R.id.profileName, 27);
        sViewsWithIds.put(io.upnext.wms.R.id.profileSurname, 28);
        sViewsWithIds.put(io.upnext.wms.R.id.profilePositionCompanySection, 29);
        sViewsWithIds.put(io.upnext.wms.R.id.profilePosition, 30);
        sViewsWithIds.put(io.upnext.wms.R.id.profileCompany, 31);
        sViewsWithIds.put(io.upnext.wms.R.id.profileEmail, 32);
        sViewsWithIds.put(io.upnext.wms.R.id.profileFacebookLink, 33);
        sViewsWithIds.put(io.upnext.wms.R.id.profileTwitterLink, 34);
        sViewsWithIds.put(io.upnext.wms.R.id.profileInstagramLink, 35);
        // Slot 36, the last entry, is the highest index, which is why mapBindings is asked for an
        // array of 37 entries.
        sViewsWithIds.put(io.upnext.wms.R.id.profileLinkedInLink, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout languageSectionLayout;
    /**
     * Shown or hidden by the same showLanguageSection value as languageSectionLayout, so the card
     * and its section always share one visibility decision.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView languageCard;
    /**
     * Gets its item list from languages and its selection from selectedLanguage. It reports user
     * picks back through languageSelectionAttrChanged, which is attached only on a full refresh.
     */
    @NonNull
    private final io.upnext.wms.widget.SpinnerInput languageSpinner;
    /**
     * Shown or hidden from showVisibilitySection. That value is read only when the view model is
     * replaced or a full refresh runs.
     */
    @NonNull
    private final android.widget.LinearLayout visibilitySectionLayout;
    /**
     * Follows the same showVisibilitySection value as visibilitySectionLayout.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView visibilityCard;
    /**
     * Its checked state comes from getVisibilityStatus(). User toggles go to the view model
     * through mCallback51, not through any LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat visibilitySwitch;
    /**
     * Click wrapper with source id 1, attached to manageFieldsOfWorkButton. It leads to
     * navigateToFieldsOfWork when a view model is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Checked-change wrapper with source id 2, attached to visibilitySwitch. It forwards the new
     * checked state to onVisibilityChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and returns the located
     * views in one array, which the private constructor then casts into typed fields.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length, covering slots 0–22 found through binding tags and slots 23–36
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The unchecked cast warning covers the raw Object[] entries, each of which is cast to a
     * concrete view type below.
     */
    @SuppressWarnings("unchecked")
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local slots, matching cases 0–13 in onFieldChange and the
        // slot ids passed to updateLiveDataRegistration. The casts that follow assign each array
        // slot to a superclass field in that constructor's parameter order.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.gridlayout.widget.GridLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views that mapBindings located by tag. The id-located slots 23–36
        // keep theirs.
        this.editProfileMainLayout.setTag(null);
        this.fieldsOfWorkContainer.setTag(null);
        this.manageFieldsOfWorkButton.setTag(null);
        // The six language and visibility views are held in this class rather than the superclass.
        // They are final, so they are assigned exactly once here from slots 16–21 after super()
        // returns.
        this.languageSectionLayout = (android.widget.LinearLayout) bindings[16];
        this.languageSectionLayout.setTag(null);
        this.languageCard = (com.google.android.material.card.MaterialCardView) bindings[17];
        this.languageCard.setTag(null);
        this.languageSpinner = (io.upnext.wms.widget.SpinnerInput) bindings[18];
        this.languageSpinner.setTag(null);
        this.visibilitySectionLayout = (android.widget.LinearLayout) bindings[19];
        this.visibilitySectionLayout.setTag(null);
        this.visibilityCard = (com.google.android.material.card.MaterialCardView) bindings[20];
        this.visibilityCard.setTag(null);
        this.visibilitySwitch = (androidx.appcompat.widget.SwitchCompat) bindings[21];
        this.visibilitySwitch.setTag(null);
        this.profileCompanyInput.setTag(null);
        this.profileDescriptionInput.setTag(null);
        this.profileEmailInput.setTag(null);
        this.profileFacebookLinkInput.setTag(null);
        this.profileInstagramLinkInput.setTag(null);
        this.profileLinkedInLinkInput.setTag(null);
        this.profileNameInput.setTag(null);
        this.profilePositionInput.setTag(null);
        this.profileSurnameInput.setTag(null);
        this.profileTwitterLinkInput.setTag(null);
        this.saveButton.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        this.userPosition.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // Both wrappers are created before invalidateAll. The first executeBindings pass can then
        // attach them, because that pass is the only one that sets listeners.
        mCallback51 = new io.upnext.wms.generated.callback.OnCheckedChangeListener(this, 2);
        // Sets the full-refresh bit and schedules a pass. The first binding therefore writes every
        // view and attaches every listener.
        invalidateAll();
    }

    /**
     * Forces every view and listener to be written on the next pass, whatever was previously
     * pending.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, observers and executeBindings may touch from
        // different calls.
        synchronized(this) {
                // Assigns instead of ORing. This drops no work, because 0x8000 is part of every
                // mask executeBindings tests (0xc001, 0xd000, 0xe000 and the rest).
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, for example right after setViewModel and before the
     * scheduled executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x4000 from setViewModel or 0x8000 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the mask is zero, meaning the last executeBindings consumed every
        // change and no observer has fired since.
        return false;
    }

    /**
     * Generic setter used when the variable is set by id rather than by the typed method.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. A value of any other type than
        // EditProfileViewModel fails the cast below with a ClassCastException.
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.profile.EditProfileViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then unregisters every LiveData observer, writes null text, and
     * passes false to the section visibility adapters and the switch.
     */
    @Override
    public void setViewModel(@Nullable io.upnext.wms.ui.profile.EditProfileViewModel ViewModel) {
        // Stored before the bit is set, so the pass triggered below already reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the bit 0x4000 intersects 0xc001, so email is re-read. It also hits every
            // other 0xc…, 0xd000 and 0xe000 mask, but 0x4000 & 0x8000 is zero, so listeners are
            // not attached again.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies outside observers of this binding that variable 2 changed, separately from the
        // view refresh requested next.
        notifyPropertyChanged(2);
        // Schedules the pass that will re-read all values from the new view model.
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered under slot localFieldId reports a
     * change. Returning true makes the base class request a rebind, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index equals the slot number used in the matching updateLiveDataRegistration
        // call in executeBindings. Changing one without the other sends changes to the wrong dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLanguages((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
            case 2 :
                return onChangeViewModelAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLinkedinLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFieldsOfWork((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>>) object, fieldId);
            case 5 :
                return onChangeViewModelFbLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSaveButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelInstagramLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTwitterLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedLanguage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelUserAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any slot outside 0–13 is not one this binding registered, so the change is ignored.
        return false;
    }
    /**
     * Each handler marks one bit, equal to 1 shifted left by its slot. Slot 0 (userEmail) is 0x1,
     * and slot 13 (userAvatarUrl) is 0x2000.
     */
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit. Any
        // other id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads executeBindings to reload the spinner's item list through setItemsWithImages.
     */
    private boolean onChangeViewModelLanguages(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> viewModelLanguages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only profileDescriptionInput.
     */
    private boolean onChangeViewModelAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only profileLinkedInLinkInput.
     */
    private boolean onChangeViewModelLinkedinLink(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedinLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings hand the whole new list to addFieldsOfWork for
     * fieldsOfWorkContainer.
     */
    private boolean onChangeViewModelFieldsOfWork(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> viewModelFieldsOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only profileFacebookLinkInput.
     */
    private boolean onChangeViewModelFbLink(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFbLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes profilePositionInput only. The userPosition header text comes from a
     * separate, unobserved getter.
     */
    private boolean onChangeViewModelUserPosition(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-evaluates only the save button's visibility.
     */
    private boolean onChangeViewModelShowSaveButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSaveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only profileInstagramLinkInput.
     */
    private boolean onChangeViewModelInstagramLink(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagramLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only profileTwitterLinkInput.
     */
    private boolean onChangeViewModelTwitterLink(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitterLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only profileSurnameInput.
     */
    private boolean onChangeViewModelUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 pushes the new value into languageSpinner.setSelection. That includes values the
     * spinner itself wrote back through languageSelectionAttrChanged.
     */
    private boolean onChangeViewModelSelectedLanguage(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested with mask 0xd000 (0x8000 | 0x4000 | 0x1000) and refreshes
     * profileNameInput.
     */
    private boolean onChangeViewModelUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is tested with mask 0xe000 (0x8000 | 0x4000 | 0x2000) and reloads the avatar.
     */
    private boolean onChangeViewModelUserAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled refresh. It reads every value whose mask meets the snapshot first, then
     * writes views in a second phase. Each LiveData read also re-registers its observer, so
     * replacing the view model moves all fourteen observers to the new instance's LiveData.
     */
    @Override
    protected void executeBindings() {
        // The snapshot is the only mask used for the rest of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. A change arriving while views are being
            // written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
        // Every local starts at null or false. Any value whose block is skipped, or whose source
        // is null, reaches the views with these defaults.
        java.lang.String viewModelUserCompanyField = null;
        java.lang.String viewModelUserEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveButtonValue = false;
        java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> viewModelLanguagesValue = null;
        java.util.List<io.upnext.wms.data.model.Interest> viewModelFieldsOfWorkValue = null;
        java.lang.String viewModelUserFirstNameValue = null;
        boolean viewModelShowLanguageSection = false;
        java.lang.String viewModelAboutMeValue = null;
        java.lang.Integer viewModelSelectedLanguageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedinLink = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagramLink = null;
        boolean viewModelShowVisibilitySection = false;
        boolean viewModelVisibilityStatus = false;
        java.lang.String viewModelUserLastNameValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> viewModelFieldsOfWork = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFbLink = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSaveButton = null;
        java.lang.Boolean viewModelShowSaveButtonValue = null;
        java.lang.String viewModelUserCompanyWithPosition = null;
        java.lang.String viewModelInstagramLinkValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitterLink = null;
        java.lang.String viewModelTwitterLinkValue = null;
        java.lang.String viewModelFbLinkValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserLastName = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserPositionValue = null;
        java.lang.String viewModelLinkedinLinkValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> viewModelLanguages = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserAvatarUrl = null;
        java.lang.String viewModelUserAvatarUrlValue = null;

        // 0xffff covers all sixteen defined bits. When none is set, the reads are skipped, and so
        // is every write below, since each write test uses a subset of these bits.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Worked case: if only userEmail changed, dirtyFlags is 0x1. Then 0x1 & 0xc001 is
            // nonzero, so email is read, while 0x1 & 0xc000 is zero, so the header getters and
            // section visibility are left alone.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Runs even with a null view model or a null LiveData. Passing null drops the
                    // observer previously held in slot 0, and a new LiveData replaces it, so later
                    // changes arrive as onFieldChange(0, …).
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    // A null LiveData leaves the value null, and the email field is then given
                    // null text.
                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailValue = viewModelUserEmail.getValue();
                    }
            }
            // Slot 1 holds the language list. Its value feeds the spinner's items, not its
            // selection.
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelLanguages = viewModel.getLanguages();
                    }
                    // Re-registering on every matching pass keeps slot 1 pointed at whichever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(1, viewModelLanguages);


                    if (viewModelLanguages != null) {
                        // read viewModel.languages.getValue()
                        viewModelLanguagesValue = viewModelLanguages.getValue();
                    }
            }
            // Slot 2, the free-text description.
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aboutMe
                        viewModelAboutMe = viewModel.getAboutMe();
                    }
                    updateLiveDataRegistration(2, viewModelAboutMe);


                    if (viewModelAboutMe != null) {
                        // read viewModel.aboutMe.getValue()
                        viewModelAboutMeValue = viewModelAboutMe.getValue();
                    }
            }
            // Slot 3, the LinkedIn link input.
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.linkedinLink
                        viewModelLinkedinLink = viewModel.getLinkedinLink();
                    }
                    updateLiveDataRegistration(3, viewModelLinkedinLink);


                    if (viewModelLinkedinLink != null) {
                        // read viewModel.linkedinLink.getValue()
                        viewModelLinkedinLinkValue = viewModelLinkedinLink.getValue();
                    }
            }
        // These six getters are not observed. They are re-read only when the view model is
        // replaced or a full refresh runs, so a change in their values alone never reaches the
        // views.
        if ((dirtyFlags & 0xc000L) != 0) {



                // With no view model, both section flags and the visibility status stay false, and
                // the company, name and company-with-position strings stay null.
                if (viewModel != null) {
                    // read viewModel.userCompanyField
                    viewModelUserCompanyField = viewModel.getUserCompanyField();
                    // read viewModel.showLanguageSection
                    viewModelShowLanguageSection = viewModel.getShowLanguageSection();
                    // read viewModel.showVisibilitySection
                    viewModelShowVisibilitySection = viewModel.getShowVisibilitySection();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.userCompanyWithPosition
                    viewModelUserCompanyWithPosition = viewModel.getUserCompanyWithPosition();
                    // read viewModel.getVisibilityStatus()
                    viewModelVisibilityStatus = viewModel.getVisibilityStatus();
                }
        }
            // Slot 4 holds the list rendered into fieldsOfWorkContainer.
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fieldsOfWork
                        viewModelFieldsOfWork = viewModel.getFieldsOfWork();
                    }
                    updateLiveDataRegistration(4, viewModelFieldsOfWork);


                    if (viewModelFieldsOfWork != null) {
                        // read viewModel.fieldsOfWork.getValue()
                        viewModelFieldsOfWorkValue = viewModelFieldsOfWork.getValue();
                    }
            }
            // Slot 5, the Facebook link input.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fbLink
                        viewModelFbLink = viewModel.getFbLink();
                    }
                    updateLiveDataRegistration(5, viewModelFbLink);


                    if (viewModelFbLink != null) {
                        // read viewModel.fbLink.getValue()
                        viewModelFbLinkValue = viewModelFbLink.getValue();
                    }
            }
            // Slot 6, the editable position field.
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPosition
                        viewModelUserPosition = viewModel.getUserPosition();
                    }
                    updateLiveDataRegistration(6, viewModelUserPosition);


                    if (viewModelUserPosition != null) {
                        // read viewModel.userPosition.getValue()
                        viewModelUserPositionValue = viewModelUserPosition.getValue();
                    }
            }
            // Slot 7 controls whether the save button is shown.
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSaveButton
                        viewModelShowSaveButton = viewModel.getShowSaveButton();
                    }
                    updateLiveDataRegistration(7, viewModelShowSaveButton);


                    if (viewModelShowSaveButton != null) {
                        // read viewModel.showSaveButton.getValue()
                        viewModelShowSaveButtonValue = viewModelShowSaveButton.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSaveButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSaveButtonValue);
            }
            // Slot 8, the Instagram link input.
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instagramLink
                        viewModelInstagramLink = viewModel.getInstagramLink();
                    }
                    updateLiveDataRegistration(8, viewModelInstagramLink);


                    if (viewModelInstagramLink != null) {
                        // read viewModel.instagramLink.getValue()
                        viewModelInstagramLinkValue = viewModelInstagramLink.getValue();
                    }
            }
            // Slot 9, the Twitter link input.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.twitterLink
                        viewModelTwitterLink = viewModel.getTwitterLink();
                    }
                    updateLiveDataRegistration(9, viewModelTwitterLink);


                    if (viewModelTwitterLink != null) {
                        // read viewModel.twitterLink.getValue()
                        viewModelTwitterLinkValue = viewModelTwitterLink.getValue();
                    }
            }
            // Slot 10, the last-name field.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userLastName
                        viewModelUserLastName = viewModel.getUserLastName();
                    }
                    updateLiveDataRegistration(10, viewModelUserLastName);


                    if (viewModelUserLastName != null) {
                        // read viewModel.userLastName.getValue()
                        viewModelUserLastNameValue = viewModelUserLastName.getValue();
                    }
            }
            // Slot 11 holds the selected language as a nullable Integer. It is passed
            // unboxed-as-is to setSelection.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedLanguage()
                        viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                    }
                    updateLiveDataRegistration(11, viewModelSelectedLanguage);


                    if (viewModelSelectedLanguage != null) {
                        // read viewModel.selectedLanguage.getValue()
                        viewModelSelectedLanguageValue = viewModelSelectedLanguage.getValue();
                    }
            }
            // Slot 12, the first-name field. Its mask includes 0x1000 instead of a 0xc0xx pattern
            // because its bit is above 0x0fff.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userFirstName
                        viewModelUserFirstName = viewModel.getUserFirstName();
                    }
                    updateLiveDataRegistration(12, viewModelUserFirstName);


                    if (viewModelUserFirstName != null) {
                        // read viewModel.userFirstName.getValue()
                        viewModelUserFirstNameValue = viewModelUserFirstName.getValue();
                    }
            }
            // Slot 13, the avatar URL, checked with 0xe000 for the same reason.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUserAvatarUrl()
                        viewModelUserAvatarUrl = viewModel.getUserAvatarUrl();
                    }
                    updateLiveDataRegistration(13, viewModelUserAvatarUrl);


                    if (viewModelUserAvatarUrl != null) {
                        // read viewModel.userAvatarUrl.getValue()
                        viewModelUserAvatarUrlValue = viewModelUserAvatarUrl.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {
            // Rebuilds the container from the current list on a fieldsOfWork change, a view model
            // change or a full refresh. It receives null when no list is available.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.addFieldsOfWork(this.fieldsOfWorkContainer, viewModelFieldsOfWorkValue);
        }
        // Listener attachment is gated on the full-refresh bit alone. setViewModel, which sets
        // only 0x4000, leaves the existing listeners in place.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.manageFieldsOfWorkButton.setOnClickListener(mCallback50);
            // Hands the spinner the inverse listener that copies its selection back into
            // selectedLanguage.
            io.upnext.wms.widget.SpinnerInputBindingAdapters.setListener(this.languageSpinner, languageSelectionAttrChanged);
            // The inverse listener argument is null, so the switch writes into no LiveData. Its
            // state reaches the view model only through mCallback51 and onVisibilityChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibilitySwitch, mCallback51, (androidx.databinding.InverseBindingListener)null);
            // Only the after-text-changed slot is filled. Each edit in the description field runs
            // profileDescriptionInputandroidTextAttrChanged, which stores the text in aboutMe.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileDescriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileDescriptionInputandroidTextAttrChanged);
            // Same wiring for the email field, storing edits in userEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileEmailInputandroidTextAttrChanged);
            // Same wiring for the Facebook field, storing edits in fbLink.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileFacebookLinkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileFacebookLinkInputandroidTextAttrChanged);
            // Same wiring for the Instagram field, storing edits in instagramLink.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInstagramLinkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInstagramLinkInputandroidTextAttrChanged);
            // Same wiring for the LinkedIn field, storing edits in linkedinLink.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileLinkedInLinkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileLinkedInLinkInputandroidTextAttrChanged);
            // Same wiring for the first-name field, storing edits in userFirstName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameInputandroidTextAttrChanged);
            // Same wiring for the position field, storing edits in userPosition.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePositionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePositionInputandroidTextAttrChanged);
            // Same wiring for the surname field, storing edits in userLastName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileSurnameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileSurnameInputandroidTextAttrChanged);
            // Same wiring for the Twitter field, storing edits in twitterLink. The company field
            // gets no watcher, so its edits are never written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileTwitterLinkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileTwitterLinkInputandroidTextAttrChanged);
        }
        // Writes the values from the unobserved getters, which change only with the view model or
        // on a full refresh.
        if ((dirtyFlags & 0xc000L) != 0) {
            // The layout and its card receive the same flag, so they can't end up with different
            // visibility.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.languageSectionLayout, viewModelShowLanguageSection);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.languageCard, viewModelShowLanguageSection);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.visibilitySectionLayout, viewModelShowVisibilitySection);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.visibilityCard, viewModelShowVisibilitySection);
            // On a full refresh the listener block above has already attached mCallback51. A
            // setChecked here that actually flips the switch therefore also calls
            // onVisibilityChanged with the new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibilitySwitch, viewModelVisibilityStatus);
            // The company input is filled from a plain getter. Because no watcher is attached,
            // this is a one-way copy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileCompanyInput, viewModelUserCompanyField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPosition, viewModelUserCompanyWithPosition);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // Runs when selectedLanguage changes, including after the spinner itself wrote the
            // value back. The spinner then receives the value it just reported.
            this.languageSpinner.setSelection(viewModelSelectedLanguageValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Reloads the spinner's entries whenever the languages list or the view model changes.
            // It receives null if no list is available.
            this.languageSpinner.setItemsWithImages(viewModelLanguagesValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The watcher attached on the full refresh fires on this programmatic change and
            // writes the same string back into aboutMe. The adapter's setText leaves the view
            // untouched when the text already matches, which ends that round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileDescriptionInput, viewModelAboutMeValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Same round trip as the description, through userEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmailInput, viewModelUserEmailValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Filled from fbLink. User edits flow back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFacebookLinkInput, viewModelFbLinkValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Filled from instagramLink. User edits flow back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileInstagramLinkInput, viewModelInstagramLinkValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Filled from linkedinLink. User edits flow back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileLinkedInLinkInput, viewModelLinkedinLinkValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // Uses mask 0xd000 to match the first-name read block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameInput, viewModelUserFirstNameValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Filled from the userPosition LiveData, which is separate from the userPosition
            // header text set from getUserCompanyWithPosition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePositionInput, viewModelUserPositionValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Filled from userLastName. User edits flow back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSurnameInput, viewModelUserLastNameValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Filled from twitterLink. User edits flow back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTwitterLinkInput, viewModelTwitterLinkValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Receives false when showSaveButton is missing or holds null, because of the
            // safeUnbox step above.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.saveButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveButtonValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Uses mask 0xe000 to match the avatar read block. With no view model, the URL passed
            // is null.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.setAvatarWithMask(this.userAvatar, viewModelUserAvatarUrlValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is dropped when no view model is set, so taps before setViewModel have no
        // effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not consulted because only the wrapper with id 1 routes clicks here.
            viewModel.navigateToFieldsOfWork();
        }
    }
    /**
     * Receives the switch's new checked state in callbackArg_1. sourceId is not consulted because
     * only the wrapper with id 2 routes here.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the toggle is not reported anywhere, though the switch keeps its
        // new visual state.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the new checked state. A later full refresh or view model change resets the
            // switch from getVisibilityStatus().
            viewModel.onVisibilityChanged(callbackArg_1);
        }
    }
    /**
     * Inverse of the selectedLanguage binding. It reads the spinner's current selection and stores
     * it in selectedLanguage. That store in turn sets bit 0x800, and the next pass calls
     * setSelection with the same value.
     */
    private androidx.databinding.InverseBindingListener languageSelectionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLanguage.getValue()
            //         is viewModel.selectedLanguage.setValue((java.lang.Integer) callbackArg_0)
            // Inverse of languageSpinner.getSelection()
            //         is languageSpinner.setSelection((java.lang.Integer) callbackArg_0)
            java.lang.Integer callbackArg0 = languageSpinner.getSelection();
            // localize variables for thread safety
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedLanguage != null
            boolean viewModelSelectedLanguageJavaLangObjectNull = false;
            // viewModel.selectedLanguage
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedLanguage = null;



            // The user's pick is discarded if no view model is set or if it exposes no
            // selectedLanguage LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched fresh on each change, so it always targets the current view model's
                // LiveData, not one captured earlier.
                viewModelSelectedLanguage = viewModel.getSelectedLanguage();

                viewModelSelectedLanguageJavaLangObjectNull = (viewModelSelectedLanguage) != (null);
                if (viewModelSelectedLanguageJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because spinner callbacks
                    // arrive there.
                    viewModelSelectedLanguage.setValue(((java.lang.Integer) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the aboutMe binding. It copies the description field's current text into aboutMe
     * on every edit.
     */
    private androidx.databinding.InverseBindingListener profileDescriptionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutMe.getValue()
            //         is viewModel.aboutMe.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileDescriptionInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileDescriptionInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileDescriptionInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.aboutMe
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
            // viewModel.aboutMe != null
            boolean viewModelAboutMeJavaLangObjectNull = false;



            // Edits are kept only in the view while no view model is set. They are written back
            // only after setViewModel, and only on the next edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Looked up on each call, so a replaced view model receives the edit.
                viewModelAboutMe = viewModel.getAboutMe();

                viewModelAboutMeJavaLangObjectNull = (viewModelAboutMe) != (null);
                if (viewModelAboutMeJavaLangObjectNull) {




                    // Storing the text fires the aboutMe observer, which marks bit 0x4 and
                    // schedules a pass that writes the same text back into the field.
                    viewModelAboutMe.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the userEmail binding, triggered by each edit of the email field.
     */
    private androidx.databinding.InverseBindingListener profileEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.getValue()
            //         is viewModel.userEmail.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEmailInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileEmailInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileEmailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    // Triggers bit 0x1 and a pass that rewrites profileEmailInput with the same
                    // string.
                    viewModelUserEmail.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the fbLink binding, triggered by each edit of the Facebook field.
     */
    private androidx.databinding.InverseBindingListener profileFacebookLinkInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fbLink.getValue()
            //         is viewModel.fbLink.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileFacebookLinkInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileFacebookLinkInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileFacebookLinkInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.fbLink
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFbLink = null;
            // viewModel.fbLink != null
            boolean viewModelFbLinkJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelFbLink = viewModel.getFbLink();

                viewModelFbLinkJavaLangObjectNull = (viewModelFbLink) != (null);
                if (viewModelFbLinkJavaLangObjectNull) {




                    // Triggers bit 0x20 and a pass that rewrites profileFacebookLinkInput.
                    viewModelFbLink.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the instagramLink binding, triggered by each edit of the Instagram field.
     */
    private androidx.databinding.InverseBindingListener profileInstagramLinkInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instagramLink.getValue()
            //         is viewModel.instagramLink.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileInstagramLinkInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileInstagramLinkInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileInstagramLinkInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.instagramLink
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagramLink = null;
            // viewModel.instagramLink != null
            boolean viewModelInstagramLinkJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelInstagramLink = viewModel.getInstagramLink();

                viewModelInstagramLinkJavaLangObjectNull = (viewModelInstagramLink) != (null);
                if (viewModelInstagramLinkJavaLangObjectNull) {




                    // Triggers bit 0x100 and a pass that rewrites profileInstagramLinkInput.
                    viewModelInstagramLink.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the linkedinLink binding, triggered by each edit of the LinkedIn field.
     */
    private androidx.databinding.InverseBindingListener profileLinkedInLinkInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.linkedinLink.getValue()
            //         is viewModel.linkedinLink.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileLinkedInLinkInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileLinkedInLinkInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileLinkedInLinkInput);
            // localize variables for thread safety
            // viewModel.linkedinLink
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkedinLink = null;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.linkedinLink != null
            boolean viewModelLinkedinLinkJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelLinkedinLink = viewModel.getLinkedinLink();

                viewModelLinkedinLinkJavaLangObjectNull = (viewModelLinkedinLink) != (null);
                if (viewModelLinkedinLinkJavaLangObjectNull) {




                    // Triggers bit 0x8 and a pass that rewrites profileLinkedInLinkInput.
                    viewModelLinkedinLink.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the userFirstName binding, triggered by each edit of the first-name field.
     */
    private androidx.databinding.InverseBindingListener profileNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userFirstName.getValue()
            //         is viewModel.userFirstName.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileNameInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.userFirstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserFirstName = null;
            // viewModel.userFirstName != null
            boolean viewModelUserFirstNameJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelUserFirstName = viewModel.getUserFirstName();

                viewModelUserFirstNameJavaLangObjectNull = (viewModelUserFirstName) != (null);
                if (viewModelUserFirstNameJavaLangObjectNull) {




                    // Triggers bit 0x1000 and a pass, tested with mask 0xd000, that rewrites
                    // profileNameInput.
                    viewModelUserFirstName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the userPosition binding, triggered by each edit of the position field.
     */
    private androidx.databinding.InverseBindingListener profilePositionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPosition.getValue()
            //         is viewModel.userPosition.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePositionInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profilePositionInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePositionInput);
            // localize variables for thread safety
            // viewModel.userPosition != null
            boolean viewModelUserPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.userPosition
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPosition = null;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelUserPosition = viewModel.getUserPosition();

                viewModelUserPositionJavaLangObjectNull = (viewModelUserPosition) != (null);
                if (viewModelUserPositionJavaLangObjectNull) {




                    // Triggers bit 0x40 and a pass that rewrites profilePositionInput. The
                    // header's position text is not updated, because it comes from an unobserved
                    // getter.
                    viewModelUserPosition.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the userLastName binding, triggered by each edit of the surname field.
     */
    private androidx.databinding.InverseBindingListener profileSurnameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLastName.getValue()
            //         is viewModel.userLastName.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileSurnameInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileSurnameInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileSurnameInput);
            // localize variables for thread safety
            // viewModel.userLastName != null
            boolean viewModelUserLastNameJavaLangObjectNull = false;
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.userLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelUserLastName = viewModel.getUserLastName();

                viewModelUserLastNameJavaLangObjectNull = (viewModelUserLastName) != (null);
                if (viewModelUserLastNameJavaLangObjectNull) {




                    // Triggers bit 0x400 and a pass that rewrites profileSurnameInput.
                    viewModelUserLastName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse of the twitterLink binding, triggered by each edit of the Twitter field.
     */
    private androidx.databinding.InverseBindingListener profileTwitterLinkInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.twitterLink.getValue()
            //         is viewModel.twitterLink.setValue((java.lang.String) callbackArg_0)
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileTwitterLinkInput)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.setText(profileTwitterLinkInput, (java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileTwitterLinkInput);
            // localize variables for thread safety
            // viewModel
            io.upnext.wms.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.twitterLink != null
            boolean viewModelTwitterLinkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.twitterLink
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitterLink = null;



            // A null view model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Fetched per call from the current view model.
                viewModelTwitterLink = viewModel.getTwitterLink();

                viewModelTwitterLinkJavaLangObjectNull = (viewModelTwitterLink) != (null);
                if (viewModelTwitterLinkJavaLangObjectNull) {




                    // Triggers bit 0x200 and a pass that rewrites profileTwitterLinkInput with the
                    // same string.
                    viewModelTwitterLink.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.languages
        flag 2 (0x4L): viewModel.aboutMe
        flag 3 (0x8L): viewModel.linkedinLink
        flag 4 (0x10L): viewModel.fieldsOfWork
        flag 5 (0x20L): viewModel.fbLink
        flag 6 (0x40L): viewModel.userPosition
        flag 7 (0x80L): viewModel.showSaveButton
        flag 8 (0x100L): viewModel.instagramLink
        flag 9 (0x200L): viewModel.twitterLink
        flag 10 (0x400L): viewModel.userLastName
        flag 11 (0x800L): viewModel.selectedLanguage
        flag 12 (0x1000L): viewModel.userFirstName
        flag 13 (0x2000L): viewModel.userAvatarUrl
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
