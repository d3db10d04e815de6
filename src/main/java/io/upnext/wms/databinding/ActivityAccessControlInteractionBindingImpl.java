/*
 * Implements the access-control binding by observing the view model's state LiveData and toggling
 * the error, loading and success icons from its value. Changes arrive as bits in mDirtyFlags:
 * setViewModel sets the view-model bit, onChangeViewModelState sets the state bit, and
 * invalidateAll sets the full bit, each followed by a rebind request. executeBindings consumes the
 * bits, re-subscribes to the current state and pushes the state into the three icons.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;

public class ActivityAccessControlInteractionBindingImpl extends ActivityAccessControlInteractionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have ids but no expressions and land at slots 4 to 6 of the bindings array, after
   * the expression-bound views at 0 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.unit_name, 5);
    sViewsWithIds.put(R.id.progress_status, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAccessControlInteractionBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots in total: the root at 0, the loading, success and error icons at 1 to 3, and the
    // id-only views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
            sIncludes, sViewsWithIds));
  }
  private ActivityAccessControlInteractionBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of LiveData fields observed, matching the single slot 0 used for
    // viewModel.state.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.errorIcon.setTag(null);
    this.loadingIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.successIcon.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings evaluates all expressions, even while
    // the view model is still null.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the view model, is recognised. Any other id returns false so the caller
    // can tell the variable does not belong to this layout.
    if (2 == variableId) {
      setViewModel((io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State> ViewModelState, int fieldId) {
    // fieldId 0 means the LiveData's value itself changed. Returning true lets the framework
    // schedule executeBindings.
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
    // Flags are copied and cleared under the lock. A change that arrives during binding then sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel viewModel = mViewModel;
    io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State viewModelStateGetValue = null;
    androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State> viewModelState = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
              // read viewModel.state
              viewModelState = viewModel.getState();
            }
        // Registering again on every pass keeps slot 0 pointed at the state of the current view
        // model, so a replaced model is not left observed.
        updateLiveDataRegistration(0, viewModelState);


        if (viewModelState != null) {
          // read viewModel.state.getValue()
          viewModelStateGetValue = viewModelState.getValue();
        }
    }
    // Example: with state Loading, loadingIcon is matched against Loading while errorIcon and
    // successIcon are compared against Error and Content. A null view model leaves the value null,
    // which equals none of the three.
    if ((dirtyFlags & 0x7L) != 0) {

      io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.errorIcon, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State.Error);
      io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.loadingIcon, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State.Loading);
      io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.successIcon, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlInteractionViewModel.State.Content);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
