/*
 * Binds the company-profile layout. Every inflate and bind factory resolves to
 * fragment_company_profile and returns this abstract type. It exposes the app bar, toolbar, scroll
 * view, fields-of-work grid and find-me-on section as final fields. A layout-specific subclass
 * implements setViewModel. getViewModel returns whatever that setter last stored, or null before
 * it has run.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.upnext.wms.R;
import io.upnext.wms.ui.community.details.CompanyProfileViewModel;
import io.upnext.wms.widget.DetailsSectionWidget;

public abstract class FragmentCompanyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GridLayout fieldsOfWorkContainer;

  @NonNull
  public final DetailsSectionWidget findMeOnSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected CompanyProfileViewModel mViewModel;

  /**
   * All five views arrive already resolved from the layout, so they stay final. _localFieldCount
   * is passed through to tell the base class how many observable fields the subclass watches.
   */
  protected FragmentCompanyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, GridLayout fieldsOfWorkContainer,
      DetailsSectionWidget findMeOnSection, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fieldsOfWorkContainer = fieldsOfWorkContainer;
    this.findMeOnSection = findMeOnSection;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so the concrete subclass decides which views a new model updates.
   */
  public abstract void setViewModel(@Nullable CompanyProfileViewModel viewModel);

  @Nullable
  public CompanyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentCompanyProfileBinding>inflateInternal(inflater, R.layout.fragment_company_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<FragmentCompanyProfileBinding>inflateInternal(inflater, R.layout.fragment_company_profile, null, false, component);
  }

  public static FragmentCompanyProfileBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_company_profile.
    return (FragmentCompanyProfileBinding)bind(component, view, R.layout.fragment_company_profile);
  }
}
