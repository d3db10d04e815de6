/*
 * Exposes the fragment_profile views as public final fields, together with the ProfileViewModel
 * variable the layout binds to. The inflate and bind factories resolve a concrete binding against
 * that layout resource, passing DataBindingUtil.getDefaultComponent() when no component is
 * supplied. The protected constructor only stores the views a subclass hands it. setViewModel is
 * abstract, so the subclass decides how storing a model leads to a rebind, and getViewModel reads
 * back the field that setter fills.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import io.upnext.wms.R;
import io.upnext.wms.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GridLayout fieldsOfWorkContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView profileFbButton;

  @NonNull
  public final TextView profileInstagramButton;

  @NonNull
  public final TextView profileLinkedInButton;

  @NonNull
  public final TextView profileTwitterButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final AppCompatImageView view10;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Takes thirteen views in a fixed order and stores each one unchanged. _localFieldCount is
   * handed to ViewDataBinding to size its tracking of observable fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, GridLayout fieldsOfWorkContainer, FrameLayout frameLayout,
      TextView profileFbButton, TextView profileInstagramButton, TextView profileLinkedInButton,
      TextView profileTwitterButton, Toolbar toolbar, SimpleDraweeView userAvatar, TextView userEmail,
      TextView userName, TextView userPosition, AppCompatImageView view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fieldsOfWorkContainer = fieldsOfWorkContainer;
    this.frameLayout = frameLayout;
    this.profileFbButton = profileFbButton;
    this.profileInstagramButton = profileInstagramButton;
    this.profileLinkedInButton = profileLinkedInButton;
    this.profileTwitterButton = profileTwitterButton;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPosition = userPosition;
    this.view10 = view10;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the model there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Null when no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_profile instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete binding from the layout id; the cast narrows the
    // base type it returns.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
