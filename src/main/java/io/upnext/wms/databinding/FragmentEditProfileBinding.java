/*
 * Declares typed references to the views of the fragment_edit_profile layout, together with the
 * EditProfileViewModel bound to them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_edit_profile. The shorter forms
 * fill in DataBindingUtil's default component. A concrete subclass supplies the views to the
 * constructor and implements setViewModel, while getViewModel returns whatever mViewModel holds.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.upnext.wms.R;
import io.upnext.wms.ui.profile.EditProfileViewModel;

/**
 * Abstract, so callers obtain an instance through the static inflate and bind methods, which
 * return the subclass created by ViewDataBinding.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout editProfileMainLayout;

  @NonNull
  public final GridLayout fieldsOfWorkContainer;

  @NonNull
  public final MaterialButton manageFieldsOfWorkButton;

  /**
   * Most text fields come as a TextInputLayout and a TextInputEditText sharing a prefix, such as
   * profileCompany and profileCompanyInput. profileDescriptionInput has no matching
   * TextInputLayout field.
   */
  @NonNull
  public final TextInputLayout profileCompany;

  @NonNull
  public final TextInputEditText profileCompanyInput;

  @NonNull
  public final TextInputEditText profileDescriptionInput;

  @NonNull
  public final TextInputLayout profileEmail;

  @NonNull
  public final TextInputEditText profileEmailInput;

  @NonNull
  public final TextInputLayout profileFacebookLink;

  @NonNull
  public final TextInputEditText profileFacebookLinkInput;

  @NonNull
  public final TextInputLayout profileInstagramLink;

  @NonNull
  public final TextInputEditText profileInstagramLinkInput;

  @NonNull
  public final TextInputLayout profileLinkedInLink;

  @NonNull
  public final TextInputEditText profileLinkedInLinkInput;

  @NonNull
  public final TextInputLayout profileName;

  @NonNull
  public final TextInputEditText profileNameInput;

  @NonNull
  public final LinearLayout profileNameSurnameSection;

  @NonNull
  public final TextInputLayout profilePosition;

  @NonNull
  public final LinearLayout profilePositionCompanySection;

  @NonNull
  public final TextInputEditText profilePositionInput;

  @NonNull
  public final TextInputLayout profileSurname;

  @NonNull
  public final TextInputEditText profileSurnameInput;

  @NonNull
  public final TextInputLayout profileTwitterLink;

  @NonNull
  public final TextInputEditText profileTwitterLinkInput;

  /**
   * saveButton is typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * userAvatar is a Fresco SimpleDraweeView, so images are set on it through that library's API
   * rather than plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final ImageView userAvatarEdit;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive in the same order as the fields, and each is stored once in a final field.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout editProfileMainLayout,
      GridLayout fieldsOfWorkContainer, MaterialButton manageFieldsOfWorkButton,
      TextInputLayout profileCompany, TextInputEditText profileCompanyInput,
      TextInputEditText profileDescriptionInput, TextInputLayout profileEmail,
      TextInputEditText profileEmailInput, TextInputLayout profileFacebookLink,
      TextInputEditText profileFacebookLinkInput, TextInputLayout profileInstagramLink,
      TextInputEditText profileInstagramLinkInput, TextInputLayout profileLinkedInLink,
      TextInputEditText profileLinkedInLinkInput, TextInputLayout profileName,
      TextInputEditText profileNameInput, LinearLayout profileNameSurnameSection,
      TextInputLayout profilePosition, LinearLayout profilePositionCompanySection,
      TextInputEditText profilePositionInput, TextInputLayout profileSurname,
      TextInputEditText profileSurnameInput, TextInputLayout profileTwitterLink,
      TextInputEditText profileTwitterLinkInput, TextView saveButton, Toolbar toolbar,
      SimpleDraweeView userAvatar, ImageView userAvatarEdit, TextView userName,
      TextView userPosition) {
    // The superclass must be set up with the component, root and slot count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.editProfileMainLayout = editProfileMainLayout;
    this.fieldsOfWorkContainer = fieldsOfWorkContainer;
    this.manageFieldsOfWorkButton = manageFieldsOfWorkButton;
    this.profileCompany = profileCompany;
    this.profileCompanyInput = profileCompanyInput;
    this.profileDescriptionInput = profileDescriptionInput;
    this.profileEmail = profileEmail;
    this.profileEmailInput = profileEmailInput;
    this.profileFacebookLink = profileFacebookLink;
    this.profileFacebookLinkInput = profileFacebookLinkInput;
    this.profileInstagramLink = profileInstagramLink;
    this.profileInstagramLinkInput = profileInstagramLinkInput;
    this.profileLinkedInLink = profileLinkedInLink;
    this.profileLinkedInLinkInput = profileLinkedInLinkInput;
    this.profileName = profileName;
    this.profileNameInput = profileNameInput;
    this.profileNameSurnameSection = profileNameSurnameSection;
    this.profilePosition = profilePosition;
    this.profilePositionCompanySection = profilePositionCompanySection;
    this.profilePositionInput = profilePositionInput;
    this.profileSurname = profileSurname;
    this.profileSurnameInput = profileSurnameInput;
    this.profileTwitterLink = profileTwitterLink;
    this.profileTwitterLinkInput = profileTwitterLinkInput;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userAvatarEdit = userAvatarEdit;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  /**
   * The subclass decides how a new model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for the inflated layout, and attachToRoot decides whether the
    // result is added to it.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root view is not attached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_edit_profile layout, since the result is
    // cast to this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
