/*
 * Binds a company profile screen's views to a CompanyProfileViewModel whose twenty MutableLiveData
 * properties each own one bit in a shared dirty-flag word. setViewModel, and the LiveData change
 * handlers reached through onFieldChange, only set bits under the instance lock and request a
 * rebind. executeBindings then snapshots and clears the word, re-reads each property whose own bit
 * (or the view-model or full-invalidate bit) is set, re-registers its observer, and pushes the
 * values into views through setters and the DataBindingAdaptersKt adapters. Clicks on three views
 * come back through _internalCallbackOnClick to view-model actions, while the two nested Function
 * classes route employee and featured-work selections from the list adapters to the view model.
 * The constructor must map all views and end with invalidateAll, so the first pass binds every
 * view and attaches the click listeners.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.ViewDataBinding;

import io.upnext.wms.data.model.company.FeaturedWork;
import io.upnext.wms.data.model.profile.user.UserProfile;
import io.upnext.wms.ui.common.DataBindingAdaptersKt;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel;

import kotlin.Unit;

/**
 * Implements the click Listener so the three OnClickListener instances built in the constructor
 * can call back into _internalCallbackOnClick with their numeric source id; mViewModel, the root
 * and the id-named views passed to super belong to the base binding class.
 */
public class FragmentCompanyProfileBindingImpl extends FragmentCompanyProfileBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings creates no nested
     * bindings and hasPendingBindings only has to consult this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry a layout id but no binding expression; mapBindings uses it to put
     * the app bar, toolbar and scroll view in slots 17, 18 and 19, which the private constructor
     * casts and hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with its slot index in the bindings array, so the slot
        // numbers here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.spaceos.demo1.R.id.appBar, 17);
        sViewsWithIds.put(io.spaceos.demo1.R.id.toolbar, 18);
        sViewsWithIds.put(io.spaceos.demo1.R.id.scroll_view, 19);
    }
    /**
     * Slot 0, the root of the layout; it is only tag-cleared in the constructor and never updated
     * by executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Loading placeholder in slot 1; executeBindings passes it the isLoading value, while the
     * header item in slot 2 receives the negated value, so the two views are always driven by
     * opposite flags.
     */
    @NonNull
    private final io.upnext.wms.widget.ShimmerLayout mboundView1;
    /**
     * Section containers in slots 10, 12, 14, 4 and 8 have only their visibility bound, from
     * showFieldsOfWork, showFeaturedWorks, showEmployees, showContact and showAboutCompany
     * respectively.
     */
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView10;
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView12;
    /**
     * Featured-works list in slot 13, filled by setFeaturedWorks with the current list and the
     * selection callback built from FunctionImpl.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView14;
    /**
     * Employees list in slot 15, filled by addEmployees with the employee list and the
     * FunctionImpl1 selection callback.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView15;
    /**
     * Slot 16 button whose visibility follows hasMoreEmployees and whose click, source id 3, calls
     * showMoreEmployees.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    /**
     * Header item in slot 2 showing companyName as its title and companyAvatarUrl as its icon; its
     * visibility gets the negated isLoading value.
     */
    @NonNull
    private final io.upnext.wms.widget.IconListItem mboundView2;
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView4;
    /**
     * Contact rows in slots 5, 6 and 7 show email, phone and website as titles, each with its own
     * show flag; only the email row (source id 1) and the website row (source id 2) get click
     * listeners.
     */
    @NonNull
    private final io.upnext.wms.widget.SimpleIconListItem mboundView5;
    @NonNull
    private final io.upnext.wms.widget.SimpleIconListItem mboundView6;
    @NonNull
    private final io.upnext.wms.widget.SimpleIconListItem mboundView7;
    @NonNull
    private final io.upnext.wms.widget.DetailsSectionWidget mboundView8;
    /**
     * Slot 9 text view holding the aboutCompany string; a null string is passed straight to
     * TextViewBindingAdapter.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listeners created once in the constructor with source ids 2, 3 and 1; they are
     * attached to views only in the full-invalidate branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Cached per binding so later passes reuse one callback object and only swap the view model it
     * points at through setValue, rather than allocating a new one each time featuredWorks
     * changes.
     */
    private FragmentCompanyProfileBindingImpl.FunctionImpl mViewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction;
    /**
     * Same caching for the employee selection callback, refreshed whenever the employees block in
     * executeBindings runs with a non-null view model.
     */
    private FragmentCompanyProfileBindingImpl.FunctionImpl1 mViewModelSelectEmployeeAndroidxArchCoreUtilFunction;

    /**
     * Used with an inflated root: mapBindings walks the view tree and returns a 20-slot array,
     * filled from the views' binding tags plus the three sViewsWithIds entries.
     */
    public FragmentCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to its concrete widget type; a layout that puts a different view type in a
     * slot fails here with ClassCastException rather than later during binding.
     */
    private FragmentCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to the base class is the number of observable local fields, matching the
        // ids 0 to 19 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 20
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.gridlayout.widget.GridLayout) bindings[11]
            , (io.upnext.wms.widget.DetailsSectionWidget) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // Clears the tags that mapBindings used to locate bound views; every bound view in this
        // constructor goes through the same step after being cast.
        this.fieldsOfWorkContainer.setTag(null);
        this.findMeOnSection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.upnext.wms.widget.ShimmerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (io.upnext.wms.widget.IconListItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.upnext.wms.widget.SimpleIconListItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (io.upnext.wms.widget.SimpleIconListItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (io.upnext.wms.widget.SimpleIconListItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (io.upnext.wms.widget.DetailsSectionWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new io.upnext.wms.generated.callback.OnClickListener(this, 2);
        // Source ids matter: _internalCallbackOnClick maps 1 to emailCompany, 2 to
        // openCompanyWebsite and 3 to showMoreEmployees, and executeBindings attaches these
        // listeners to the email row, website row and more-employees button.
        mCallback24 = new io.upnext.wms.generated.callback.OnClickListener(this, 3);
        mCallback22 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field and listener exists: it sets only the
        // full-invalidate bit, which every mask in executeBindings includes, so the first pass
        // reads every property and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets the dirty word to bit 21 alone rather than all bits; that is enough because every read
     * and update mask in executeBindings contains 0x200000, and the listener branch tests exactly
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any partial bits already pending; they are
                // redundant because bit 21 already re-runs every block.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings; the flag write stays inside the lock so it cannot interleave
        // with the snapshot-and-clear at the start of executeBindings.
        requestRebind();
    }

    /**
     * True while any bit is set, from an invalidate, a view-model swap or a LiveData change until
     * executeBindings clears the word; with no included layouts there is nothing else to check.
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
     * Setter used when the variable is set by id: only id 2, the id this binding uses for its view
     * model, is accepted; any other id changes nothing and returns false so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-CompanyProfileViewModel object passed under id 2 fails the cast with
        // ClassCastException; null is accepted and clears the model.
        if (2 == variableId) {
            setViewModel((io.upnext.wms.ui.community.details.CompanyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model without reading anything yet; the LiveData reads and observer swaps
     * happen on the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable io.upnext.wms.ui.community.details.CompanyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 marks the view model itself as changed and appears in every property mask, so
            // all twenty LiveData are re-fetched from the new model and their observers moved to
            // it; the click listeners are not reattached because that branch tests only bit 21.
            mDirtyFlags |= 0x100000L;
        }
        // Lets any observer of this binding's id-2 property learn that the view model reference
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId emits; that id is the slot given to
     * updateLiveDataRegistration in executeBindings, so this switch and those calls must stay in
     * step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and delegates to a handler that sets
        // the slot's bit; for example slot 10 is isLoading and sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldsOfWork((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFeaturedWorks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFindMeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowContactPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowEmployees((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEmployees((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.profile.user.UserProfile>>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowAboutCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowContactEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAboutCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFeaturedWorks((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.company.FeaturedWork>>) object, fieldId);
            case 16 :
                return onChangeViewModelHasMoreEmployees((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelShowFieldsOfWork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelShowContactWebsite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelWebsite((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 19 are never registered by this binding; returning false means no
        // rebind is requested.
        return false;
    }
    /**
     * Every handler below follows one rule: local field id N sets bit 1<<N, from 0x1 for
     * showContact up to 0x80000 for website, matching the flag mapping at the end of the class.
     */
    private boolean onChangeViewModelShowContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContact, int fieldId) {
        // LiveData changes arrive with field id 0, meaning the whole value changed; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the binding is now dirty, so it schedules executeBindings.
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
    private boolean onChangeViewModelShowFeaturedWorks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFeaturedWorks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFindMeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFindMeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContactPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmployees(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmployees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Employees changes set bit 9, which makes executeBindings re-read the list, refresh the
     * selection callback and call addEmployees again.
     */
    private boolean onChangeViewModelEmployees(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.profile.user.UserProfile>> ViewModelEmployees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives two views at once: the shimmer in slot 1 and, through the negated value, the
     * header item in slot 2.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAboutCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAboutCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContactEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContactEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutCompany(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAboutCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-runs the featured-works block, which also refreshes the FunctionImpl callback
     * before setFeaturedWorks is called.
     */
    private boolean onChangeViewModelFeaturedWorks(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.company.FeaturedWork>> ViewModelFeaturedWorks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMoreEmployees(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMoreEmployees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFieldsOfWork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFieldsOfWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContactWebsite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContactWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Website holds the highest property bit, 0x80000; bit 20 belongs to the view model and bit 21
     * to a full invalidate, and the 0x3fffff check in executeBindings covers exactly bits 0
     * through 21.
     */
    private boolean onChangeViewModelWebsite(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property has a mask made of its own bit plus bits 20 and 21; the first phase reads and
     * re-registers the LiveData whose masks hit, and the second phase pushes only those values
     * into views. Example: only isLoading changed, so dirtyFlags is 0x400; 0x400 & 0x300400 is
     * non-zero but 0x400 & 0x300001 is zero, so only the loading block and the shimmer and header
     * visibility calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving after this point sets fresh bits
        // and triggers another pass instead of being lost in this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a skipped block or a null view model leaves
        // these defaults; a value is only pushed to a view when its own block ran, so a default
        // never overwrites a view whose property did not change.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMoreEmployeesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContactWebsiteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContactEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.company.FeaturedWork>> viewModelFeaturedWorksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAboutCompanyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.Interest>> viewModelFieldsOfWorkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContactPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutCompanyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFieldsOfWorkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWebsiteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFindMeOnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.data.model.profile.user.UserProfile>> viewModelEmployeesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowFeaturedWorksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmployeesGetValue = null;
        // Read once so the whole pass sees one view model even if setViewModel runs meanwhile;
        // that call sets bit 20 again and causes another pass.
        io.upnext.wms.ui.community.details.CompanyProfileViewModel viewModel = mViewModel;
        boolean viewModelShowFeaturedWorksGetValueUnboxed = false;
        boolean viewModelHasMoreEmployeesGetValueUnboxed = false;
        boolean viewModelShowFieldsOfWorkGetValueUnboxed = false;
        boolean viewModelShowEmployeesGetValueUnboxed = false;
        java.util.List<io.upnext.wms.data.model.company.FeaturedWork> viewModelFeaturedWorksProfileValue = null;
        boolean viewModelShowContactGetValueUnboxed = false;
        java.util.List<io.upnext.wms.data.model.Interest> viewModelFieldsOfWorkGetValueCast = null;
        boolean viewModelIsLoadingGetValueUnboxed = false;
        java.lang.String viewModelCompanyAvatarUrlGetValueCast = null;
        java.lang.String viewModelEmailGetValueCast = null;
        java.lang.String viewModelAboutCompanyGetValueCast = null;
        java.lang.String viewModelCompanyNameGetValueCast = null;
        boolean viewModelShowContactEmailGetValueUnboxed = false;
        boolean viewModelShowContactWebsiteGetValueUnboxed = false;
        java.lang.String viewModelWebsiteGetValueCast = null;
        boolean viewModelShowFindMeOnGetValueUnboxed = false;
        java.lang.String viewModelPhoneGetValueCast = null;
        boolean viewModelShowContactPhoneGetValueUnboxed = false;
        boolean viewModelIsLoadingViewGONE = false;
        java.util.List<io.upnext.wms.data.model.profile.user.UserProfile> viewModelEmployeesProfileValue = null;
        boolean viewModelShowAboutCompanyGetValueUnboxed = false;
        FragmentCompanyProfileBindingImpl.FunctionImpl viewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction = null;
        FragmentCompanyProfileBindingImpl.FunctionImpl1 viewModelSelectEmployeeAndroidxArchCoreUtilFunction = null;

        // 0x3fffff covers bits 0 to 21, every bit this binding uses, so any pending change enters
        // the read phase.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Mask 0x300001 hits when showContact changed (bit 0), the view model was replaced
            // (bit 20) or everything was invalidated (bit 21); every block below uses the same
            // three-part pattern with its own bit.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContact
                        viewModelShowContactGetValue = viewModel.getShowContact();
                    }
                    // Called even when the view model is null: a null LiveData unregisters the
                    // slot, and a new instance moves the observer off the previous one, so after
                    // the pass slot 0 tracks the current model's showContact.
                    updateLiveDataRegistration(0, viewModelShowContactGetValue);


                    // safeUnbox turns a null Boolean into false, so an unset showContact is bound
                    // as false instead of throwing on unboxing.
                    if (viewModelShowContactGetValue != null) {
                        // read viewModel.showContact.getValue()
                        viewModelShowContactGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowContactGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldsOfWork
                        viewModelFieldsOfWorkGetValue = viewModel.getFieldsOfWork();
                    }
                    updateLiveDataRegistration(1, viewModelFieldsOfWorkGetValue);


                    // A null LiveData or an unset value leaves the list null, and addFieldsOfWork
                    // then receives null.
                    if (viewModelFieldsOfWorkGetValue != null) {
                        // read viewModel.fieldsOfWork.getValue()
                        viewModelFieldsOfWorkGetValueCast = viewModelFieldsOfWorkGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeaturedWorks
                        viewModelShowFeaturedWorksGetValue = viewModel.getShowFeaturedWorks();
                    }
                    updateLiveDataRegistration(2, viewModelShowFeaturedWorksGetValue);


                    if (viewModelShowFeaturedWorksGetValue != null) {
                        // read viewModel.showFeaturedWorks.getValue()
                        viewModelShowFeaturedWorksGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowFeaturedWorksGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyAvatarUrl
                        viewModelCompanyAvatarUrlGetValue = viewModel.getCompanyAvatarUrl();
                    }
                    updateLiveDataRegistration(3, viewModelCompanyAvatarUrlGetValue);


                    if (viewModelCompanyAvatarUrlGetValue != null) {
                        // read viewModel.companyAvatarUrl.getValue()
                        viewModelCompanyAvatarUrlGetValueCast = viewModelCompanyAvatarUrlGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailGetValue = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(4, viewModelEmailGetValue);


                    if (viewModelEmailGetValue != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValueCast = viewModelEmailGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFindMeOn
                        viewModelShowFindMeOnGetValue = viewModel.getShowFindMeOn();
                    }
                    updateLiveDataRegistration(5, viewModelShowFindMeOnGetValue);


                    if (viewModelShowFindMeOnGetValue != null) {
                        // read viewModel.showFindMeOn.getValue()
                        viewModelShowFindMeOnGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowFindMeOnGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneGetValue = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(6, viewModelPhoneGetValue);


                    if (viewModelPhoneGetValue != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValueCast = viewModelPhoneGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContactPhone
                        viewModelShowContactPhoneGetValue = viewModel.getShowContactPhone();
                    }
                    updateLiveDataRegistration(7, viewModelShowContactPhoneGetValue);


                    if (viewModelShowContactPhoneGetValue != null) {
                        // read viewModel.showContactPhone.getValue()
                        viewModelShowContactPhoneGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowContactPhoneGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmployees
                        viewModelShowEmployeesGetValue = viewModel.getShowEmployees();
                    }
                    updateLiveDataRegistration(8, viewModelShowEmployeesGetValue);


                    if (viewModelShowEmployeesGetValue != null) {
                        // read viewModel.showEmployees.getValue()
                        viewModelShowEmployeesGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowEmployeesGetValue.getValue());
                    }
            }
            // This block also builds the employee selection callback, so a view-model swap or an
            // employees change refreshes both the list and the function addEmployees receives.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employees
                        viewModelEmployeesGetValue = viewModel.getEmployees();
                        // read viewModel::selectEmployee
                        if (mViewModelSelectEmployeeAndroidxArchCoreUtilFunction == null) {
                            mViewModelSelectEmployeeAndroidxArchCoreUtilFunction = new FragmentCompanyProfileBindingImpl.FunctionImpl1();
                        }
                        // setValue returns null for a null model, but this line only runs with a
                        // non-null view model, so it yields the cached instance now pointing at
                        // viewModel; with no model the local stays null.
                        viewModelSelectEmployeeAndroidxArchCoreUtilFunction = mViewModelSelectEmployeeAndroidxArchCoreUtilFunction.setValue(viewModel);
                    }
                    updateLiveDataRegistration(9, viewModelEmployeesGetValue);


                    if (viewModelEmployeesGetValue != null) {
                        // read viewModel.employees.getValue()
                        viewModelEmployeesProfileValue = viewModelEmployeesGetValue.getValue();
                    }
            }
            // Worked values: isLoading true gives the unboxed value true and
            // viewModelIsLoadingViewGONE false; false or unset gives false and true, and these two
            // values go to the shimmer and the header respectively.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingGetValue = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(10, viewModelIsLoadingGetValue);


                    if (viewModelIsLoadingGetValue != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue.getValue());
                    }


                    // read ! viewModel.isLoading.getValue()
                    viewModelIsLoadingViewGONE = !viewModelIsLoadingGetValueUnboxed;
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAboutCompany
                        viewModelShowAboutCompanyGetValue = viewModel.getShowAboutCompany();
                    }
                    updateLiveDataRegistration(11, viewModelShowAboutCompanyGetValue);


                    if (viewModelShowAboutCompanyGetValue != null) {
                        // read viewModel.showAboutCompany.getValue()
                        viewModelShowAboutCompanyGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowAboutCompanyGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContactEmail
                        viewModelShowContactEmailGetValue = viewModel.getShowContactEmail();
                    }
                    updateLiveDataRegistration(12, viewModelShowContactEmailGetValue);


                    if (viewModelShowContactEmailGetValue != null) {
                        // read viewModel.showContactEmail.getValue()
                        viewModelShowContactEmailGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowContactEmailGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutCompany
                        viewModelAboutCompanyGetValue = viewModel.getAboutCompany();
                    }
                    updateLiveDataRegistration(13, viewModelAboutCompanyGetValue);


                    if (viewModelAboutCompanyGetValue != null) {
                        // read viewModel.aboutCompany.getValue()
                        viewModelAboutCompanyGetValueCast = viewModelAboutCompanyGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyNameGetValue = viewModel.getCompanyName();
                    }
                    updateLiveDataRegistration(14, viewModelCompanyNameGetValue);


                    if (viewModelCompanyNameGetValue != null) {
                        // read viewModel.companyName.getValue()
                        viewModelCompanyNameGetValueCast = viewModelCompanyNameGetValue.getValue();
                    }
            }
            // The featured-work callback is built in this block, so it is refreshed exactly when
            // setFeaturedWorks is about to be called with it.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::selectFeaturedWork
                        if (mViewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction == null) {
                            mViewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction = new FragmentCompanyProfileBindingImpl.FunctionImpl();
                        }
                        viewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction = mViewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction.setValue(viewModel);
                        // read viewModel.featuredWorks
                        viewModelFeaturedWorksGetValue = viewModel.getFeaturedWorks();
                    }
                    updateLiveDataRegistration(15, viewModelFeaturedWorksGetValue);


                    // An unset featuredWorks leaves the list null, which setFeaturedWorks receives
                    // together with the callback.
                    if (viewModelFeaturedWorksGetValue != null) {
                        // read viewModel.featuredWorks.getValue()
                        viewModelFeaturedWorksProfileValue = viewModelFeaturedWorksGetValue.getValue();
                    }
            }
            // hasMoreEmployees only feeds the visibility of the slot 16 button; that button's
            // click listener is attached separately.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMoreEmployees
                        viewModelHasMoreEmployeesGetValue = viewModel.getHasMoreEmployees();
                    }
                    updateLiveDataRegistration(16, viewModelHasMoreEmployeesGetValue);


                    if (viewModelHasMoreEmployeesGetValue != null) {
                        // read viewModel.hasMoreEmployees.getValue()
                        viewModelHasMoreEmployeesGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelHasMoreEmployeesGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFieldsOfWork
                        viewModelShowFieldsOfWorkGetValue = viewModel.getShowFieldsOfWork();
                    }
                    updateLiveDataRegistration(17, viewModelShowFieldsOfWorkGetValue);


                    if (viewModelShowFieldsOfWorkGetValue != null) {
                        // read viewModel.showFieldsOfWork.getValue()
                        viewModelShowFieldsOfWorkGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowFieldsOfWorkGetValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContactWebsite
                        viewModelShowContactWebsiteGetValue = viewModel.getShowContactWebsite();
                    }
                    updateLiveDataRegistration(18, viewModelShowContactWebsiteGetValue);


                    if (viewModelShowContactWebsiteGetValue != null) {
                        // read viewModel.showContactWebsite.getValue()
                        viewModelShowContactWebsiteGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowContactWebsiteGetValue.getValue());
                    }
            }
            // Website text and its show flag sit in separate blocks (bits 19 and 18), so either
            // can change without re-running the other's view update.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsiteGetValue = viewModel.getWebsite();
                    }
                    updateLiveDataRegistration(19, viewModelWebsiteGetValue);


                    if (viewModelWebsiteGetValue != null) {
                        // read viewModel.website.getValue()
                        viewModelWebsiteGetValueCast = viewModelWebsiteGetValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300002L) != 0) {
            // Update phase: each view call is guarded by exactly the mask of the read block that
            // produced its value, so it runs only when that value was freshly read in this pass.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.addFieldsOfWork(this.fieldsOfWorkContainer, viewModelFieldsOfWorkGetValueCast);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The find-me-on section is one of the two id-named views from the base class that
            // this binding updates; only its visibility is bound.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.findMeOnSection, viewModelShowFindMeOnGetValueUnboxed);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // The function argument is null when there is no view model, since the FunctionImpl is
            // only consulted for a non-null model.
            DataBindingAdaptersKt.setFeaturedWorks(this.mboundView13, viewModelFeaturedWorksProfileValue, 
            viewModelSelectFeaturedWorkAndroidxArchCoreUtilFunction);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // The about text and the visibility of its section in slot 8 use separate masks,
            // 0x302000 and 0x300800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAboutCompanyGetValueCast);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView12, viewModelShowFeaturedWorksGetValueUnboxed);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView10, viewModelShowFieldsOfWorkGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView6, viewModelShowContactPhoneGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // The phone row's title and visibility use different masks, so a phone change alone
            // does not call goneView on it.
            this.mboundView6.setTitle(viewModelPhoneGetValueCast);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Passing hasMoreEmployees here changes only whether the button shows; clicks still go
            // through source id 3.
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView16, viewModelHasMoreEmployeesGetValueUnboxed);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Name and avatar both update the slot 2 header, but under separate bits 14 and 3.
            this.mboundView2.setTitle(viewModelCompanyNameGetValueCast);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.mboundView2.setIconUrl(viewModelCompanyAvatarUrlGetValueCast);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView5, viewModelShowContactEmailGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.mboundView5.setTitle(viewModelEmailGetValueCast);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // Both loading-driven views are updated together under one mask, so they always
            // receive opposite flags from the same isLoading read.
            DataBindingAdaptersKt.goneView(this.mboundView1, viewModelIsLoadingGetValueUnboxed);
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView2, viewModelIsLoadingViewGONE);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // Slot 7 gets its title here and its visibility in the next branch, which runs under
            // bit 18 instead of 19.
            this.mboundView7.setTitle(viewModelWebsiteGetValueCast);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView7, viewModelShowContactWebsiteGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView4, viewModelShowContactGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView8, viewModelShowAboutCompanyGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.mboundView14, viewModelShowEmployeesGetValueUnboxed);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // The callback passed here is null when no view model is set, since FunctionImpl1 is
            // only consulted for a non-null model.
            DataBindingAdaptersKt.addEmployees(this.mboundView15, viewModelEmployeesProfileValue, 
            viewModelSelectEmployeeAndroidxArchCoreUtilFunction);
        }
        // Only bit 21 reaches this branch, so listeners are set on the first pass and after
        // invalidateAll but not on a plain view-model swap; the callbacks read mViewModel at click
        // time, so a swapped model is still used.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mboundView16.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback22);
        }
    }

    /**
     * Dispatches the three click listeners by source id; an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from the email row listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                io.upnext.wms.ui.community.details.CompanyProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel into a local once means the null check and the call use the
                // same reference; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emailCompany();
                }
                break;
            }
            // Source 2 comes from the website row listener.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.upnext.wms.ui.community.details.CompanyProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCompanyWebsite();
                }
                break;
            }
            // Source 3 comes from the more-employees button listener.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.upnext.wms.ui.community.details.CompanyProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMoreEmployees();
                }
                break;
            }
        }
    }

    // Forwards a selected employee to the view model
    public static class FunctionImpl1 implements Function<UserProfile, Unit> {
        /**
         * Set on each pass of the employees block that has a view model; apply calls it without a
         * null check, relying on executeBindings handing this object out only after setValue
         * received a non-null model.
         */
        private CompanyProfileViewModel value;

        /**
         * Returning null for a null model lets the caller pass a null callback straight to the
         * adapter, instead of an object with no model to call.
         */
        public FunctionImpl1 setValue(CompanyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Returns null as the Unit result, so callers receive null rather than Unit.INSTANCE.
         */
        @Override
        public Unit apply(UserProfile profile) {
            value.selectEmployee(profile);
            return null;
        }
    }

    // Forwards a selected featured work to the view model
    public static class FunctionImpl implements Function<FeaturedWork, Unit> {
        /**
         * Set on each pass of the featured-works block that has a view model; apply calls it
         * without a null check, relying on that order.
         */
        private CompanyProfileViewModel value;

        /**
         * Same contract as FunctionImpl1.setValue: a null model yields a null callback, otherwise
         * this cached instance.
         */
        public FunctionImpl setValue(CompanyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Returns null as the Unit result after forwarding the work to selectFeaturedWork.
         */
        @Override
        public Unit apply(FeaturedWork work) {
            value.selectFeaturedWork(work);
            return null;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContact
        flag 1 (0x2L): viewModel.fieldsOfWork
        flag 2 (0x4L): viewModel.showFeaturedWorks
        flag 3 (0x8L): viewModel.companyAvatarUrl
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.showFindMeOn
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.showContactPhone
        flag 8 (0x100L): viewModel.showEmployees
        flag 9 (0x200L): viewModel.employees
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): viewModel.showAboutCompany
        flag 12 (0x1000L): viewModel.showContactEmail
        flag 13 (0x2000L): viewModel.aboutCompany
        flag 14 (0x4000L): viewModel.companyName
        flag 15 (0x8000L): viewModel.featuredWorks
        flag 16 (0x10000L): viewModel.hasMoreEmployees
        flag 17 (0x20000L): viewModel.showFieldsOfWork
        flag 18 (0x40000L): viewModel.showContactWebsite
        flag 19 (0x80000L): viewModel.website
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
