/*
 * Shows an editable user profile screen that is bound to EditProfileViewModel through data
 * binding, and checks the name and email fields locally before asking the view model to save.
 * onCreateView inflates the binding and wires the toolbar, the save button and two dialogs.
 * subscriptionUi then attaches observers that react to the view model's LiveData for navigation,
 * save progress, success, errors and the header text. Avatar changes go out through ImagePicker
 * and come back in onActivityResult, which stores the picked path and URI on the view model. Both
 * dialogs are created before subscriptionUi runs, so observers can use them.
 */
package io.upnext.wms.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.android.support.AndroidSupportInjection
import io.upnext.wms.R
import io.upnext.wms.databinding.FragmentEditProfileBinding
import io.upnext.wms.di.ViewModelFactory
import io.upnext.wms.extension.hideKeyboard
import io.upnext.wms.extension.isValidEmail
import io.upnext.wms.extension.showFailureSnackBarAboveNavigationBar
import io.upnext.wms.extension.showSnackbarGenericFailure
import jp.wasabeef.fresco.processors.MaskPostprocessor
import javax.inject.Inject

class EditProfileFragment : Fragment() {
    /**
     * The view model is created lazily, so viewModelFactory must already be injected by onAttach
     * on first access. Reading viewModel earlier would hit the uninitialized lateinit factory and
     * throw.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[EditProfileViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var updateProfileDialog: UpdateProfileDialog
    private lateinit var selectAvatarSourceDialog: SelectAvatarSourceDialog

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before any later lifecycle code can
        // reach the lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding uses viewLifecycleOwner as its lifecycle owner, so bound LiveData stops
        // updating once the view is destroyed, even while the fragment itself stays on the back
        // stack.
        val binding = FragmentEditProfileBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            it.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            it.toolbar.setNavigationContentDescription(R.string.common_back)
            it.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            // The outer binding is captured here because inside the click lambda `it` refers to
            // the clicked View, not the binding.
            val fragmentBinding = it
            it.saveButton.setOnClickListener {
                // Save is requested only when every check in validateFields passes. Otherwise the
                // errors shown on the input layouts are the only result.
                if (validateFields(fragmentBinding))
                    viewModel.saveUserMultipart()
            }

            // The trailing lambda is the dialog's callback, and it pops back to the previous
            // screen whenever the dialog invokes it.
            updateProfileDialog = UpdateProfileDialog(
                requireContext()
            )
            {
                findNavController().popBackStack()
            }

            it.userAvatarEdit.setOnClickListener {
                selectAvatarSourceDialog.showDialog()
            }

            // The field is assigned after the avatar click listener is set, which works because
            // the listener reads the field only when tapped, after onCreateView has returned. Any
            // id other than the two buttons is ignored.
            selectAvatarSourceDialog = SelectAvatarSourceDialog(requireContext()) { id ->
                when (id) {
                    R.id.cameraButton -> pickImageForAvatar(isFromCamera = true)
                    R.id.galleryButton -> pickImageForAvatar(isFromCamera = false)
                    else -> {}
                }

            }

        }
        this.subscriptionUi(binding)

        return binding.root
    }

    /**
     * Loads a drawable resource into the view through Fresco, masked by avatar_shape via
     * MaskPostprocessor. It does nothing if either argument is null. Passing the old controller
     * lets Fresco reuse it.
     */
    private fun setMaskedDrawableAsPlaceholder(imageView: SimpleDraweeView?, resId: Int?) {
        if (imageView != null && resId != null) {
            val circlePostprocessor =
                MaskPostprocessor(context, R.drawable.avatar_shape)

            val duffyRequest = ImageRequestBuilder.newBuilderWithResourceId(resId)
                .setPostprocessor(circlePostprocessor).build()

            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(duffyRequest).setOldController(imageView.controller)
                .build()

            imageView.controller = controller
        }
    }

    /**
     * The picked image is cropped to a square and capped at 1024 by 1024. isFromCamera restricts
     * the picker to the camera or to the gallery, and the result arrives in onActivityResult.
     */
    private fun pickImageForAvatar(isFromCamera: Boolean = true) {
        val imagePicker = ImagePicker.with(this)
            .cropSquare()
            .maxResultSize(1024, 1024)
        if (isFromCamera)
            imagePicker.cameraOnly()
        else
            imagePicker.galleryOnly()
        imagePicker.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any OK result reaching this fragment is read as a picked
        // image. Cancelled picks leave the avatar unchanged.
        if(resultCode == Activity.RESULT_OK){
            val fileUri = data?.data
            val filePath = ImagePicker.getFilePath(data)
            viewModel.userAvatarImageFilepath = filePath
            // postValue delivers the value later on the main thread, so the bound avatar sees the
            // new URI only after this method returns.
            viewModel.userAvatarUrl.postValue("$fileUri")
        }
    }

    /**
     * All three fields are checked on every call, so each input shows or clears its own error
     * instead of stopping at the first failure. For example, an empty email shows
     * field_cant_empty, while a non-empty email that fails isValidEmail shows
     * welcome_email_invalid_error.
     */
    private fun validateFields(binding: FragmentEditProfileBinding):Boolean{
        val isFirstNameEmpty = binding.profileNameInput.text.isNullOrEmpty()
        val isLastNameEmpty = binding.profileSurnameInput.text.isNullOrEmpty()
        val isEmailEmpty = binding.profileEmailInput.text.isNullOrEmpty()
        val isEmailValid = isValidEmail(binding.profileEmailInput.text.toString())

        if (isFirstNameEmpty) {
            binding.profileName.error = getString(R.string.field_cant_empty)
        } else binding.profileName.error = null

        if (isLastNameEmpty) {
            binding.profileSurname.error = getString(R.string.field_cant_empty)
        } else binding.profileSurname.error = null

        if (isEmailEmpty) {
            binding.profileEmail.error = getString(R.string.field_cant_empty)
        } else {
            // The error is cleared first, then possibly replaced by the invalid-email message
            // below.
            binding.profileEmail.error = null
            if (!isEmailValid) {
                binding.profileEmail.error = getString(R.string.welcome_email_invalid_error)
            } else binding.profileEmail.error = null
        }


        // Returns true only when both names are non-empty and the email is non-empty and passes
        // isValidEmail.
        return !isFirstNameEmpty &&
                !isLastNameEmpty &&
                !isEmailEmpty &&
                isEmailValid

    }

    private fun subscriptionUi(binding: FragmentEditProfileBinding) {

        // These observers use viewLifecycleOwner, not the fragment, as owner.
        viewModel.manageFieldsOfWorkAction.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored, so every emission opens the fields-of-work screen.
            findNavController().navigate(EditProfileFragmentDirections.navigateToFieldsOfWork())
        })

        viewModel.savedSuccess.observe(viewLifecycleOwner, Observer {
            // False and null are both skipped, so only a true emission sends the broadcast and
            // shows the dialog.
            if (it != true) return@Observer
            // The local "RefreshLanguage" broadcast goes out before the dialog is shown, and a
            // null context throws. For example, a uiLanguage of "en-US" passes "en", while a
            // missing user or language passes "".
            context?.let { it1 ->
                LocalBroadcastManager.getInstance(it1).sendBroadcast(Intent("RefreshLanguage"))
            } ?: throw NullPointerException()
            // Only the language part of the UI language tag is passed on
            updateProfileDialog.showSuccessDialog(
                viewModel.userRepository.getCurrentUser()?.uiLanguage?.split(
                    "-"
                )?.get(0) ?: ""
            )
        })

        viewModel.showSaveDialog.observe(viewLifecycleOwner, Observer {
            // Any value other than true, null included, dismisses the dialog.
            if (it != true) updateProfileDialog.dismissDialog()
            else updateProfileDialog.showLoadingDialog()
        })

        viewModel.showErrorSnackbar.observe(viewLifecycleOwner, Observer {
            // A null or empty message falls back to the generic failure snackbar. Otherwise the
            // message itself is shown above the navigation bar, and both snackbars anchor to
            // editProfileMainLayout.
            if (it.isNullOrEmpty()) {
                showSnackbarGenericFailure(requireView().findViewById<CoordinatorLayout>(R.id.editProfileMainLayout))
            } else {
                showFailureSnackBarAboveNavigationBar(
                    requireView().findViewById<CoordinatorLayout>(R.id.editProfileMainLayout),
                    it
                )
            }
        })

        // Each name observer rebuilds the header from its own new value plus the other field's
        // current value, so the header stays current whichever part changes. For example, "Ann"
        // and "Lee" give "Ann Lee".
        viewModel.userFirstName.observe(viewLifecycleOwner, Observer {
            val newName = "$it ${viewModel.userLastName.value}"
            binding.userName.text = newName
        })

        viewModel.userLastName.observe(viewLifecycleOwner, Observer {
            val newName = "${viewModel.userFirstName.value} $it"
            binding.userName.text = newName
        })

        // A null or empty position shows only the company, or "" if the company is null.
        // Otherwise, position "Lead" with company "North" gives "Lead at North".
        viewModel.userPosition.observe(viewLifecycleOwner, Observer {
            val position = if (it.isNullOrEmpty())
                viewModel.userCompany ?: ""
            else "$it at ${viewModel.userCompany}"
            binding.userPosition.text = position
        })


    }

    override fun onResume() {
        super.onResume()
        // Fields of work are refreshed on every resume, including the return from the
        // fields-of-work screen.
        viewModel.updateFieldsOfWork()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen stops being in the foreground.
        hideKeyboard(this@EditProfileFragment)
    }
}
