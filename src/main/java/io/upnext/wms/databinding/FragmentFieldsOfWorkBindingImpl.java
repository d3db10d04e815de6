/*
 * Binds the fields-of-work fragment layout to FieldsOfWorkViewModel, where four LiveData values
 * drive the loading shimmer, the data container, the save button and the grid of fields. Setting
 * the view model, or a change in any of the four LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and reads only the
 * values whose own bit, the view-model bit or the full-rebind bit is set. It moves each LiveData
 * registration to the current object and passes the values to the goneView and
 * addSelectableFieldsOfWork adapters. Every access to mDirtyFlags is synchronized on the binding,
 * so changes arriving during a pass are kept for the next one.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;

/**
 * Shows the loading shimmer, the grid of selectable fields of work and the save button from
 * FieldsOfWorkViewModel. Dirty bits: 0x1 showLoadingView, 0x2 showDataView, 0x4 showSaveButton,
 * 0x8 fieldsOfWorkFiltered, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentFieldsOfWorkBindingImpl extends FragmentFieldsOfWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Slots 1 to 4 are the bound views (tags binding_1 to binding_4); the rest are found by id.
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
    // cast in the private constructor; for example, searchBarInput at 8 becomes the
    // ClearableEditText argument.
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.searchBar, 7);
    sViewsWithIds.put(R.id.searchBarInput, 8);
    sViewsWithIds.put(R.id.sectionLine, 9);
    sViewsWithIds.put(R.id.shimmerViewContainer, 10);
    sViewsWithIds.put(R.id.view3, 11);
    sViewsWithIds.put(R.id.view33, 12);
    sViewsWithIds.put(R.id.view4, 13);
    sViewsWithIds.put(R.id.view44, 14);
    sViewsWithIds.put(R.id.view9, 15);
  }
  /**
   * Root CoordinatorLayout, kept so its tag can be cleared after mapping.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Collects 16 slots from the root: slot 0 is the root, 1 to 4 are the tagged bound views, and 5
   * to 15 come from sViewsWithIds. The count must exceed the highest slot used.
   */
  public FragmentFieldsOfWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentFieldsOfWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, ids 0 to 3, as dispatched in onFieldChange.
    // Each slot is cast to the view type it holds, in the parent constructor's parameter order.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.gridlayout.widget.GridLayout) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (io.upnext.wms.widget.ClearableEditText) bindings[8]
        , (android.view.View) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        );
    // Clears the tags that marked the bound views now that they are held in fields.
    this.dataContainer.setTag(null);
    this.fieldsOfWorkContainer.setTag(null);
    this.loadingContainer.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveButton.setTag(null);
    // Links this binding to the root view before the first rebind is scheduled.
    setRootTag(root);
    // Replaces the all-ones initial flags with the single full-rebind bit, so the first
    // executeBindings sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because every guard in executeBindings (0x31, 0x32, 0x34, 0x38)
        // includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a full rebind not yet run, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the viewModel variable id
    if (2 == variableId) {
      setViewModel((io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel) variable);
    }
    else {
      // Any id other than the viewModel id is reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel ViewModel) {
    // The reference is stored before the bit is set, so a pass that sees 0x10 reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every guard mask, so a new view model re-reads all four LiveData and moves the
      // observers onto them.
      mDirtyFlags |= 0x10L;
    }
    // Tells listeners of this binding that the viewModel property changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot given to updateLiveDataRegistration in
    // executeBindings: 0 to 3 are loading, data, save button and the filtered list.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowLoadingView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowDataView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelShowSaveButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFieldsOfWorkFiltered((androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.ui.fieldofwork.FieldOfWorkItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
    // LiveData reports only whole-value changes as field id 0. Returning true makes the binding
    // schedule a rebind with bit 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDataView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDataView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowSaveButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSaveButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFieldsOfWorkFiltered(androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.ui.fieldofwork.FieldOfWorkItem>> ViewModelFieldsOfWorkFiltered, int fieldId) {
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
    // Flags are copied and cleared in one lock, so a change marked after this point sets a bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingView = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDataView = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSaveButton = null;
    androidx.lifecycle.MutableLiveData<java.util.List<io.upnext.wms.ui.fieldofwork.FieldOfWorkItem>> viewModelFieldsOfWorkFiltered = null;
    boolean showLoadingView = false;
    boolean showDataView = false;
    boolean showSaveButton = false;
    java.util.List<io.upnext.wms.ui.fieldofwork.FieldOfWorkItem> fieldsOfWorkFiltered = null;

    // 0x31 is showLoadingView, viewModel or full rebind. A loading change alone (0x1) passes here
    // but not 0x32, 0x34 or 0x38, so only the shimmer is updated.
    if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
            // read viewModel.showLoadingView
            viewModelShowLoadingView = viewModel.getShowLoadingView();
        }
        // Runs even with a null LiveData, so slot 0 stops observing the value of an earlier view
        // model.
        updateLiveDataRegistration(0, viewModelShowLoadingView);
        if (viewModelShowLoadingView != null) {
            // safeUnbox turns a null value into false, so a LiveData with no value yet passes
            // false to goneView.
            showLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingView.getValue());
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
            // read viewModel.showDataView
            viewModelShowDataView = viewModel.getShowDataView();
        }
        updateLiveDataRegistration(1, viewModelShowDataView);
        if (viewModelShowDataView != null) {
            showDataView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDataView.getValue());
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
            // read viewModel.showSaveButton
            viewModelShowSaveButton = viewModel.getShowSaveButton();
        }
        updateLiveDataRegistration(2, viewModelShowSaveButton);
        if (viewModelShowSaveButton != null) {
            showSaveButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSaveButton.getValue());
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
            // read viewModel.fieldsOfWorkFiltered
            viewModelFieldsOfWorkFiltered = viewModel.getFieldsOfWorkFiltered();
        }
        updateLiveDataRegistration(3, viewModelFieldsOfWorkFiltered);
        if (viewModelFieldsOfWorkFiltered != null) {
            // Stays null when the view model, the LiveData or its value is missing, and
            // addSelectableFieldsOfWork then receives null.
            fieldsOfWorkFiltered = viewModelFieldsOfWorkFiltered.getValue();
        }
    }
    // Views are changed only after all values are read; each view is touched only when its own
    // bit, 0x10 or 0x20 is set.
    if ((dirtyFlags & 0x31L) != 0) {
        io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.loadingContainer, showLoadingView);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.dataContainer, showDataView);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.saveButton, showSaveButton);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        io.upnext.wms.ui.common.DataBindingAdaptersKt.addSelectableFieldsOfWork(this.fieldsOfWorkContainer, fieldsOfWorkFiltered);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showLoadingView
      flag 1 (0x2L): viewModel.showDataView
      flag 2 (0x4L): viewModel.showSaveButton
      flag 3 (0x8L): viewModel.fieldsOfWorkFiltered
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
