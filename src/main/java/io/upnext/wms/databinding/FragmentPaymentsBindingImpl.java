/*
 * Binds a PaymentCardsViewModel to the payments screen. The value of the observed state LiveData
 * decides which of two EmptyListView panels, the floating action button and the RecyclerView are
 * visible, and the model drives the add-card click and the list adapter. Setting the model, a
 * change in the state LiveData and invalidateAll each set their own bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * tied to them. Clicks on the two panels arrive through _internalCallbackOnClick, which calls
 * addCard or getCards when a model is set.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements io.upnext.wms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only appBar and toolbar are found by id, into slots 5 and 6. Slots 0 to 4 are tagged views
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final io.upnext.wms.widget.EmptyListView mboundView2;
  @NonNull
  private final io.upnext.wms.widget.EmptyListView mboundView3;
  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
  // listeners
  private NoArgsFunctionImpl addCardFunction;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves local field 0, which is the state LiveData routed to
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (io.upnext.wms.widget.EmptyListView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (io.upnext.wms.widget.EmptyListView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new io.upnext.wms.generated.callback.OnClickListener(this, 1);
    mCallback26 = new io.upnext.wms.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped. 0x4 still passes every mask tested
        // in executeBindings (0x7, 0x4 and 0x6), which forces a full pass.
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
      setViewModel((io.upnext.wms.ui.payments.PaymentCardsViewModel) variable);
    }
    else {
      // Any other id leaves the binding untouched and reports false.
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.payments.PaymentCardsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with flags at 0 this gives 0x2. The pass then rereads the state and rebinds the
      // click function and the adapter, but does not reattach the panel listeners guarded by 0x4.
      mDirtyFlags |= 0x2L;
    }
    // Property id 2 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the state LiveData registered in executeBindings.
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.payments.PaymentCardsViewModel.State>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.payments.PaymentCardsViewModel.State> ViewModelState, int fieldId) {
    // 0 means any field changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids are ignored and report no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<io.upnext.wms.ui.payments.PaymentCardsViewModel.State> viewModelState = null;
    io.upnext.wms.ui.payments.PaymentCardsViewModel viewModel = mViewModel;
    io.upnext.wms.ui.payments.PaymentCardsViewModel.State viewModelStateGetValue = null;
    NoArgsFunctionImpl addCardFunction = null;

    // Any set bit means the state LiveData may have changed or been replaced, so it is reread. A
    // null model leaves both the LiveData and its value null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.state
            viewModelState = viewModel.getState();
        }
        // Runs even when viewModelState is null, so swapping or clearing the model moves the
        // field-0 observer to the new LiveData or drops it.
        updateLiveDataRegistration(0, viewModelState);


        if (viewModelState != null) {
            // read viewModel.state.getValue()
            viewModelStateGetValue = viewModelState.getValue();
        }
        // Runs only when the model was set or everything was invalidated; a state change alone
        // (0x1) skips it. With a null model, addCardFunction stays null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            if (this.addCardFunction == null) {
                this.addCardFunction = new NoArgsFunctionImpl();
            }
            // For a non-null model, setValue returns the same cached instance with its model
            // replaced.
            addCardFunction = this.addCardFunction.setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on full invalidation, because the callbacks read mViewModel at click time
        // rather than capturing it here.
        this.mboundView2.setOnClick(mCallback25);
        this.mboundView3.setOnClick(mCallback26);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Each view is compared against a single State constant; the button and the list share
        // Content.
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView2, viewModelStateGetValue, io.upnext.wms.ui.payments.PaymentCardsViewModel.State.NoData);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView3, viewModelStateGetValue, io.upnext.wms.ui.payments.PaymentCardsViewModel.State.Error);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.mboundView4, viewModelStateGetValue, io.upnext.wms.ui.payments.PaymentCardsViewModel.State.Content);
        io.upnext.wms.widget.WidgetsBindingsKt.visibleIfEquals(this.recyclerView, viewModelStateGetValue, io.upnext.wms.ui.payments.PaymentCardsViewModel.State.Content);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // safeOnClick receives null when the model is null.
        io.upnext.wms.ui.common.DataBindingAdaptersKt.safeOnClick(this.mboundView4, addCardFunction);
        io.upnext.wms.ui.payments.PaymentCardsAdapter.bindViewModel(this.recyclerView, viewModel);
    }
  }
  // Listener Stub Implementations
  public static class NoArgsFunctionImpl implements io.upnext.wms.util.CollectionUtils.NoArgsFunction<kotlin.Unit> {
        private io.upnext.wms.ui.payments.PaymentCardsViewModel value;
            public NoArgsFunctionImpl setValue(io.upnext.wms.ui.payments.PaymentCardsViewModel value) {
            this.value = value;
            // Returns this only when a model was given, otherwise null.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit apply() {
            // Uses the model stored by the last setValue call.
            value.addCard();
            return null;
        }
    }
  // callback impls
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback26;

  /**
   * sourceId 1 comes from mCallback25 on the panel compared against NoData and calls addCard.
   * sourceId 2 comes from mCallback26 on the panel compared against Error and calls getCards.
   * mViewModel is read once into a local, so the null check and the call see the same model. With
   * no model, the click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.payments.PaymentCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.addCard();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        io.upnext.wms.ui.payments.PaymentCardsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.getCards();
        }
        break;
      }
    }
  }
}
