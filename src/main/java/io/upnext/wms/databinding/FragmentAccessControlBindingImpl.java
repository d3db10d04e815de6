/*
 * Keeps the access-control screen in step with its view model. Each change is recorded as a bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits and updates only what they
 * cover. Bit 0x1 is set when the state LiveData reports a change, 0x2 by setViewModel and 0x4 by
 * invalidateAll. The state value decides which container or the list is paired with visibility.
 * Four buttons route clicks by source id to view-model actions.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;
import io.upnext.wms.generated.callback.OnClickListener;

public class FragmentAccessControlBindingImpl extends FragmentAccessControlBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views 11 and 12 carry no binding expression, so they are found by id and placed at those
    // slots of the 13-entry array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_popup, 11);
    sViewsWithIds.put(R.id.success_popup, 12);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView4;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView6;
  @NonNull
  private final android.widget.RelativeLayout mboundView7;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView8;
  @NonNull
  private final android.widget.RelativeLayout mboundView9;
  // listeners
  private final android.view.View.OnClickListener mCallback17;
  private final android.view.View.OnClickListener mCallback19;
  private final android.view.View.OnClickListener mCallback20;
  private final android.view.View.OnClickListener mCallback18;
  private long mDirtyFlags = -1L;

  public FragmentAccessControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 13 slots, indexes 0 through 12, which the private constructor then casts
    // to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentAccessControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, matching the single state LiveData watched as field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 1);
    mCallback19 = new OnClickListener(this, 3);
    mCallback20 = new OnClickListener(this, 4);
    mCallback18 = new OnClickListener(this, 2);
    // Marks everything dirty, so the first executeBindings attaches the listeners, reads state and
    // binds the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x4 alone passes all three masks used in
        // executeBindings (0x7, 0x4 and 0x6), so a full pass needs no other bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any unprocessed bit counts as pending, for example 0x1 left by a state change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the binding id of viewModel
    if (2 == variableId) {
      setViewModel((io.upnext.wms.ui.accesscontrol.AccessControlViewModel) variable);
    }
    else {
      // Any id other than 2 is reported as not belonging to this binding.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.accesscontrol.AccessControlViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // With only 0x2 set, executeBindings re-reads state, renews the LiveData registration and
      // rebinds the adapter. The click listeners are left alone because 0x2 lies outside mask 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the state LiveData registered in executeBindings. No other field id is
        // watched, so the rest return false.
        return onChangeViewModelState((androidx.lifecycle.MediatorLiveData<io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MediatorLiveData<io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State> ViewModelState, int fieldId) {
    // Only field id 0 marks the state as dirty; other ids report no effect on this binding.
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
      // Copying and clearing under the lock means bits set while binding runs are kept for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.upnext.wms.ui.accesscontrol.AccessControlViewModel viewModel = mViewModel;
    androidx.lifecycle.MediatorLiveData<io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State> ViewModelState = null;
    io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State viewModelStateGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, ViewModelState stays null. The registration below then drops
                // any LiveData watched before, and the state passed to the views is null.
                if (viewModel != null) {
                    // read viewModel.state
                    ViewModelState = viewModel.getState();
                }
        updateLiveDataRegistration(0, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = ViewModelState.getValue();
                }
    }
    // Only a full invalidation reattaches the listeners. They are fixed objects, so attaching them
    // once is enough.
    if ((dirtyFlags & 0x4L) != 0) {

        // The pairing is: view10 with id 4 (requestLocationPermission), view4 with id 1
        // (retryLogin), view6 with id 2 (requestBluetoothSettings) and view8 with id 3
        // (requestLocationSettings).
        this.mboundView10.setOnClickListener(mCallback20);
        this.mboundView4.setOnClickListener(mCallback17);
        this.mboundView6.setOnClickListener(mCallback18);
        this.mboundView8.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Each of the five containers and the recycler is paired with one State constant: NoData,
        // Error, EnableBluetooth, EnableLocation, RequestLocationPermission and Content. For
        // example, a state change sets 0x1, which passes mask 0x7 here but not 0x6, so the
        // visibility calls run while the adapter binding below is skipped.
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView2, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.NoData);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView3, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.Error);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView5, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.EnableBluetooth);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView7, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.EnableLocation);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView9, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.RequestLocationPermission);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.recycler, viewModelStateGetValue, io.upnext.wms.ui.accesscontrol.AccessControlViewModel.State.Content);
    }
    // The adapter is rebound only when the view model itself changes (0x2) or everything is
    // invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        io.upnext.wms.ui.accesscontrol.AccessControlUnitsAdapter.bindViewModel(this.recycler, viewModel);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    io.upnext.wms.ui.accesscontrol.AccessControlViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is read when the click arrives, so clicking before a view model is set does
    // nothing. An unknown id also matches no case and does nothing.
    switch(sourceId) {
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestBluetoothSettings();
        }
        break;
      }
      case 4: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestLocationPermission();
        }
        break;
      }
      case 3: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestLocationSettings();
        }
        break;
      }
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.retryLogin();
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
