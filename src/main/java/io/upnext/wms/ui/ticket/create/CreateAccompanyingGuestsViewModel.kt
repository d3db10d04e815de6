/*
 * Holds the guest form's name and e-mail fields and turns button intents into one-shot actions
 * that the fragment observes. validate() fires addGuestAction only when the name passes and the
 * e-mail is either blank or passes its own check. close() fires closeAction unconditionally.
 */
package io.upnext.wms.ui.ticket.create

import io.upnext.wms.ui.core.ActionLiveData
import io.upnext.wms.ui.core.BaseViewModel
import io.upnext.wms.util.FormDataEmail
import io.upnext.wms.util.FormDataNonEmpty
import javax.inject.Inject

class CreateAccompanyingGuestsViewModel @Inject constructor(
) : BaseViewModel() {

  val fullName = FormDataNonEmpty()
  val fullNameError = fullName.hasError

  val email = FormDataEmail()
  val emailError = email.hasError

  val closeAction = ActionLiveData<Void>()
  val addGuestAction = ActionLiveData<Void>()

  fun validate() {
    val fullNameValid = fullName.validate()
    // A blank e-mail is allowed; otherwise it has to be valid
    val emailValid = email.value?.isBlank() == true || email.validate()

    // With the name "Ann" and an empty e-mail, the blank check short-circuits, email.validate() is
    // skipped and the action fires. A null e-mail is not treated as blank, so it goes through
    // email.validate().
    if (fullNameValid && emailValid) {
      addGuestAction.callAction()
    }
  }

  fun close() {
    closeAction.callAction()
  }
}
