/*
 * Implements the simple ticket form binding: a spinner for the ticket type and two text inputs for
 * title and description, kept in sync with the view model in both directions. Outward, five
 * LiveData fields are observed in slots 0 to 4, and each change sets a bit in mDirtyFlags.
 * executeBindings later consumes those bits, re-reads only the affected values and pushes them
 * into the widgets. Inward, three InverseBindingListener instances are attached on a full rebind
 * and copy the widget's current selection or text back into the matching view-model LiveData. The
 * view-model bit and the full-invalidation bit force every dependent expression to be recomputed.
 */
package io.upnext.wms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormCreateSimpleTicketBindingImpl extends FormCreateSimpleTicketBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because there are no id-only views, so mapBindings returns just the four expression-bound
   * views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final io.upnext.wms.widget.SpinnerInput mboundView1;
  @NonNull
  private final io.upnext.wms.widget.TextInput mboundView2;
  @NonNull
  private final io.upnext.wms.widget.TextInput mboundView3;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView1selectionAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.ticketTypeSelection.getValue()
      //         is viewModel.ticketTypeSelection.setValue((Integer) callbackArg_0)
      java.lang.Integer callbackArg_0 = mboundView1.getSelection();
      // viewModel.ticketTypeSelection
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketTypeSelection = null;
      // viewModel
      io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.ticketTypeSelection != null
      boolean viewModelTicketTypeSelectionJavaLangObjectNull = false;



      // Both the view model and its ticketTypeSelection must be non-null; otherwise the spinner's
      // selection is dropped and nothing is written back.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();

        viewModelTicketTypeSelectionJavaLangObjectNull = (viewModelTicketTypeSelection) != (null);
        if (viewModelTicketTypeSelectionJavaLangObjectNull) {




          // Setting the value reaches onChangeViewModelTicketTypeSelection through the slot 4
          // registration while the observer is active. That sets flag 0x10, so the spinner is
          // later handed the same value through setSelection.
          viewModelTicketTypeSelection.setValue(((java.lang.Integer) callbackArg_0));
        }
      }
    }
  };
  /**
   * Copies the title input's current text into viewModel.title whenever the widget reports a
   * change. It skips the write if the view model or its title is null.
   */
  private androidx.databinding.InverseBindingListener mboundView2textAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.title.value
      //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = mboundView2.getText();
      // viewModel.title
      io.upnext.wms.util.FormDataNonEmpty viewModelTitle = null;
      // viewModel
      io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.title != null
      boolean viewModelTitleJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTitle = viewModel.getTitle();

        viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {




          // Example: typing "Door" sets title to "Door". The title observer then sets flag 0x1,
          // and the next pass runs only the 0x61 blocks, ending in setText("Door").
          viewModelTitle.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Mirrors the title listener for the description input, writing into viewModel.description. The
   * change comes back through slot 1 and flag 0x2.
   */
  private androidx.databinding.InverseBindingListener mboundView3textAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.description.value
      //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = mboundView3.getText();
      // viewModel.description
      io.upnext.wms.util.FormDataNonEmpty viewModelDescription = null;
      // viewModel
      io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.description != null
      boolean viewModelDescriptionJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDescription = viewModel.getDescription();

        viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
        if (viewModelDescriptionJavaLangObjectNull) {




          viewModelDescription.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Starts with every bit set so pending work is reported even before the constructor's
   * invalidateAll narrows the flags to 0x40.
   */
  private long mDirtyFlags = -1L;

  public FormCreateSimpleTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the card root at 0, the spinner at 1, and the title and description inputs at 2
    // and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FormCreateSimpleTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields, one for each LiveData slot 0 to 4 that onFieldChange and
    // updateLiveDataRegistration use.
    super(bindingComponent, root, 5
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (io.upnext.wms.widget.SpinnerInput) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (io.upnext.wms.widget.TextInput) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (io.upnext.wms.widget.TextInput) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets 0x40, so the first pass also attaches the inverse listeners and expands the description
    // input. Later passes skip that work unless invalidateAll runs again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
    // Variable id 2 is the view model. Other ids return false so the caller can tell the variable
    // does not belong to this layout.
    if (2 == variableId) {
      setViewModel((io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every read mask inside the 0x7f block. A new view model therefore makes
      // all its values be read again and moves every LiveData registration to the new instance.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot n sets the single bit 1 << n; for example, slot 3 (descriptionError) sets 0x8. A
    // slot outside 0 to 4 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
      case 1 :
        return onChangeViewModelDescription((io.upnext.wms.util.FormDataNonEmpty) object, fieldId);
      case 2 :
        return onChangeViewModelTitleError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDescriptionError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelTicketTypeSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(io.upnext.wms.util.FormDataNonEmpty ViewModelTitle, int fieldId) {
    // Only fieldId 0, a change of the LiveData value, marks the title dirty. Returning true lets
    // the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(io.upnext.wms.util.FormDataNonEmpty ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescriptionError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTicketTypeSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTicketTypeSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so bits that observers set while the widgets are
    // being updated start another pass rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDescriptionValue = null;
    io.upnext.wms.ui.ticket.create.FormSimpleTicketViewModel viewModel = mViewModel;
    java.util.List viewModelTicketTypes = null;
    java.lang.Boolean viewModelTitleErrorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTitleError = null;
    java.lang.Boolean viewModelDescriptionErrorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDescriptionError = null;
    java.lang.Integer viewModelTicketTypeSelectionGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTicketTypeSelection = null;
    java.lang.String viewModelTitleValue = null;
    io.upnext.wms.util.FormDataNonEmpty viewModelTitle = null;
    io.upnext.wms.util.FormDataNonEmpty viewModelDescription = null;

    // 0x7f is the union of all seven bits. Each inner block combines its own field bit with 0x60,
    // the view-model and full-invalidation bits.
    if ((dirtyFlags & 0x7fL) != 0) {


        // ticketTypes is read but never registered as an observed field. It is refreshed only when
        // the view model changes or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
              // read viewModel.ticketTypes
              viewModelTicketTypes = viewModel.getTicketTypes();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.getTitle();
            }
            // Registering on each pass keeps slot 0 pointed at the title of the current view
            // model, so a replaced model's title is no longer observed.
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.value
              viewModelTitleValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.description
              viewModelDescription = viewModel.getDescription();
            }
            updateLiveDataRegistration(1, viewModelDescription);

            if (viewModelDescription != null) {
              // read viewModel.description.value
              viewModelDescriptionValue = viewModelDescription.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.titleError
              viewModelTitleError = viewModel.getTitleError();
            }
            updateLiveDataRegistration(2, viewModelTitleError);

            if (viewModelTitleError != null) {
              // read viewModel.titleError.getValue()
              viewModelTitleErrorGetValue = viewModelTitleError.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.descriptionError
              viewModelDescriptionError = viewModel.getDescriptionError();
            }
            updateLiveDataRegistration(3, viewModelDescriptionError);

            if (viewModelDescriptionError != null) {
              // read viewModel.descriptionError.getValue()
              viewModelDescriptionErrorGetValue = viewModelDescriptionError.getValue();
            }
        }
        // Example: a spinner change that sets only 0x10 enters just this block, because 0x10
        // masked with 0x60, 0x61, 0x62, 0x64 or 0x68 is zero. Below, only setSelection runs.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
              // read viewModel.ticketTypeSelection
              viewModelTicketTypeSelection = viewModel.getTicketTypeSelection();
            }
            updateLiveDataRegistration(4, viewModelTicketTypeSelection);

            if (viewModelTicketTypeSelection != null) {
              // read viewModel.ticketTypeSelection.getValue()
              viewModelTicketTypeSelectionGetValue = viewModelTicketTypeSelection.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Receives null when the view model, its selection LiveData or that LiveData's value is
      // missing.
      this.mboundView1.setSelection(viewModelTicketTypeSelectionGetValue);
    }
    // Runs only on full invalidation. The listeners read mViewModel at the moment of each change
    // rather than capturing it, so attaching them once stays correct after the view model is
    // replaced.
    if ((dirtyFlags & 0x40L) != 0) {

      io.upnext.wms.widget.SpinnerInputBindingAdapters.setListener(this.mboundView1, (androidx.databinding.InverseBindingListener)mboundView1selectionAttrChanged);
      io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView2, (androidx.databinding.InverseBindingListener)mboundView2textAttrChanged);
      io.upnext.wms.widget.TextInputBindingAdapters.setListener(this.mboundView3, (androidx.databinding.InverseBindingListener)mboundView3textAttrChanged);
      this.mboundView3.setExpanded(true);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // The list comes from the read above and is null when there is no view model.
      io.upnext.wms.widget.WidgetsBindingsKt.spinnerLayoutAdapter(this.mboundView1, viewModelTicketTypes);
    }
    // Error state and text are applied in separate blocks. A change to titleError re-runs only
    // setHasError and leaves the typed title untouched.
    if ((dirtyFlags & 0x64L) != 0) {

      this.mboundView2.setHasError(viewModelTitleErrorGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.mboundView2.setText(viewModelTitleValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.mboundView3.setHasError(viewModelDescriptionErrorGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.mboundView3.setText(viewModelDescriptionValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.description
      flag 2 (0x4L): viewModel.titleError
      flag 3 (0x8L): viewModel.descriptionError
      flag 4 (0x10L): viewModel.ticketTypeSelection
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
