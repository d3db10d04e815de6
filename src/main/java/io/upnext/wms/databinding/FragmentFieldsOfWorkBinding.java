/*
 * Declares typed references to the views of fragment_fields_of_work: a search bar with its input,
 * a grid container, two shimmer containers, a scrollable data area and several plain View
 * elements. It also holds the FieldsOfWorkViewModel bound to them. All inflate and bind overloads
 * pass R.layout.fragment_fields_of_work to ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component. A concrete subclass passes in the views and implements
 * setViewModel.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import io.upnext.wms.R;
import io.upnext.wms.ui.fieldofwork.FieldsOfWorkViewModel;
import io.upnext.wms.widget.ClearableEditText;

/**
 * Abstract, so instances come from inflate or bind, which return the subclass built by
 * ViewDataBinding.
 */
public abstract class FragmentFieldsOfWorkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView dataContainer;

  @NonNull
  public final GridLayout fieldsOfWorkContainer;

  @NonNull
  public final ShimmerFrameLayout loadingContainer;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final MaterialCardView searchBar;

  @NonNull
  public final ClearableEditText searchBarInput;

  /**
   * sectionLine and the numbered view fields are typed as plain View, so only View methods apply
   * to them without a cast.
   */
  @NonNull
  public final View sectionLine;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  @NonNull
  public final View view44;

  @NonNull
  public final View view9;

  @Bindable
  protected FieldsOfWorkViewModel mViewModel;

  /**
   * The view arguments follow the field order, and _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected FragmentFieldsOfWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, NestedScrollView dataContainer, GridLayout fieldsOfWorkContainer,
      ShimmerFrameLayout loadingContainer, TextView saveButton, MaterialCardView searchBar,
      ClearableEditText searchBarInput, View sectionLine, ShimmerFrameLayout shimmerViewContainer,
      Toolbar toolbar, View view3, View view33, View view4, View view44, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dataContainer = dataContainer;
    this.fieldsOfWorkContainer = fieldsOfWorkContainer;
    this.loadingContainer = loadingContainer;
    this.saveButton = saveButton;
    this.searchBar = searchBar;
    this.searchBarInput = searchBarInput;
    this.sectionLine = sectionLine;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view33 = view33;
    this.view4 = view4;
    this.view44 = view44;
    this.view9 = view9;
  }

  /**
   * Storing the model and triggering a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable FieldsOfWorkViewModel viewModel);

  @Nullable
  public FieldsOfWorkViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFieldsOfWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFieldsOfWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFieldsOfWorkBinding>inflateInternal(inflater, R.layout.fragment_fields_of_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldsOfWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFieldsOfWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left unattached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentFieldsOfWorkBinding>inflateInternal(inflater, R.layout.fragment_fields_of_work, null, false, component);
  }

  public static FragmentFieldsOfWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldsOfWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_fields_of_work layout, since the result is
    // cast to this type.
    return (FragmentFieldsOfWorkBinding)bind(component, view, R.layout.fragment_fields_of_work);
  }
}
