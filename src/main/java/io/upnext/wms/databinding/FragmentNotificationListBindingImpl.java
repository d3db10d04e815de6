/*
 * Concrete binding for the notification list layout that finds its eight views once, in the
 * constructor, and hands them to the parent's fields. It has no variables and no observed fields.
 * Its dirty-flag bookkeeping therefore only marks that a first pass is pending and clears that
 * mark when the pass runs, and no view is updated.
 */
package io.upnext.wms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.spaceos.demo1.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 of the bindings array are filled from these view ids; slot 0 is the tagged root
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.notificationList, 3);
    sViewsWithIds.put(io.upnext.wms.R.id.emptyNotificationsView, 4);
    sViewsWithIds.put(io.upnext.wms.R.id.imageView, 5);
    sViewsWithIds.put(io.upnext.wms.R.id.emptyNotificationsLabel, 6);
    sViewsWithIds.put(io.upnext.wms.R.id.emptyNotificationsDesc, 7);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an array of eight slots, enough for the highest slot
    // index 7 used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root layout; setRootTag then stores this
    // binding on root so it can be looked up from the view.
    this.notificationsRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
      // No variable id is handled here, and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // With no observed fields, no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only takes and resets the flags under the lock; nothing is bound, so no view changes.
      mDirtyFlags = 0;
    }
  }
}
