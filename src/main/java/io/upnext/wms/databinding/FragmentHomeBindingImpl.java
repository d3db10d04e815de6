/*
 * Keeps the empty-feed text in step with HomeViewModel.isNoData, an ObservableField of Boolean.
 * Setting the view model, or a change of that field, sets a dirty bit and requests a rebind.
 * executeBindings then reads the field, moves the registration to the current field and passes the
 * unboxed flag to goneView. Only emptyHomeView is bound; the list and toolbar are found by id and
 * passed to the parent.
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
 * Shows the empty-feed message while viewModel.isNoData is true. Dirty bits: 0x1
 * viewModel.isNoData, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slot 1 the bound empty view (tag binding_1).
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 must match the casts in the private constructor.
    sViewsWithIds.put(R.id.homeItemsList, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the empty view, the list and the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the isNoData ObservableField, registered at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.emptyHomeView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x4, so the first pass reads isNoData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 2 is the viewModel variable id
    if (2 == variableId) {
      setViewModel((io.upnext.wms.ui.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies inside the 0x7 guard, so a new model re-reads isNoData and re-registers on its
      // field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the slot passed to updateRegistration in executeBindings.
        return onChangeViewModelIsNoData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNoData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNoData, int fieldId) {
    // ObservableField.set reports field id 0, a change of the whole value; returning true leads to
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.upnext.wms.ui.home.HomeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNoData = null;
    java.lang.Boolean viewModelIsNoDataGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet = false;

    // Any of the three bits leads to the same single read, since only one value is bound.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.isNoData
            viewModelIsNoData = viewModel.isNoData();
        }
        // Runs even when the field is null, so a dropped view model stops the old field from
        // triggering rebinds.
        updateRegistration(0, viewModelIsNoData);

        if (viewModelIsNoData != null) {
            // read viewModel.isNoData.get()
            viewModelIsNoDataGet = viewModelIsNoData.get();
        }
        // A null field or a null value becomes false, for example before the view model has set
        // isNoData.
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        io.upnext.wms.ui.common.DataBindingAdaptersKt.goneView(this.emptyHomeView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isNoData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
