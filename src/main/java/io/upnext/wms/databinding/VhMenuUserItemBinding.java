/*
 * Exposes the user header row of the menu (photo, name, company, an image view and a separator)
 * together with its item and view model variables. inflate and bind return the concrete binding
 * for the vh_menu_user_item layout. The subclass implements the setters, and the getters return
 * the last stored values, which are null until a setter runs.
 */
package io.upnext.wms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.upnext.wms.R;
import io.upnext.wms.ui.menu.MenuListItem;
import io.upnext.wms.ui.menu.MenuViewModel;

public abstract class VhMenuUserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView userCompany;

  @NonNull
  public final TextView userName;

  /**
   * The photo view is a Fresco SimpleDraweeView; the subclass fills it from the item's photo
   * string.
   */
  @NonNull
  public final SimpleDraweeView userPhoto;

  /**
   * Set by the subclass's setItem. getItem returns it without starting a rebind.
   */
  @Bindable
  protected MenuListItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The views arrive already cast, in this parameter order, and are stored as given. The subclass
   * passes them from non-sequential slots, so both sides must agree on the order.
   */
  protected VhMenuUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, View separator, TextView userCompany, TextView userName,
      SimpleDraweeView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.separator = separator;
    this.userCompany = userCompany;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  public abstract void setItem(@Nullable MenuListItem item);

  @Nullable
  public MenuListItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VhMenuUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vh_menu_user_item; the row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<VhMenuUserItemBinding>inflateInternal(inflater, R.layout.vh_menu_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static VhMenuUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMenuUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<VhMenuUserItemBinding>inflateInternal(inflater, R.layout.vh_menu_user_item, null, false, component);
  }

  public static VhMenuUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMenuUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the vh_menu_user_item layout id and casts it, which assumes the
    // view came from that layout.
    return (VhMenuUserItemBinding)bind(component, view, R.layout.vh_menu_user_item);
  }
}
