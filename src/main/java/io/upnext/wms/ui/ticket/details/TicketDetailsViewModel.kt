/*
 * Connects the ticket details screen to TicketRepository. It finds its widgets once from the given
 * view and renders the results the fragment passes in. updateTicketUi stores the ticket and, for
 * open tickets, routes the send key and send button to onUserMessageSubmitClick, which posts
 * through addComment. updateCommentsUi shows or hides the loader and builds the list adapter. The
 * stored ticket, adapter and snackbar are shared by these paths, so comments render only after
 * updateTicketUi has stored a ticket.
 */
package io.upnext.wms.ui.ticket.details

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.upnext.wms.R
import io.upnext.wms.data.RepositoryData
import io.upnext.wms.data.storage.CurrentUserCache
import io.upnext.wms.data.ticket.model.Ticket
import io.upnext.wms.data.ticket.model.TicketComment
import io.upnext.wms.data.ticket.repository.TicketRepository
import io.upnext.wms.extension.afterTextChanged
import io.upnext.wms.extension.dismissSnackbar
import io.upnext.wms.extension.showSnackbarGenericFailure
import io.upnext.wms.util.DateFormatter
import io.upnext.wms.util.EmptyViewUtils
import io.upnext.wms.util.LoaderUtil

/**
 * The ticketId passed here is used for loading and creating comments. getSpecifiedTicket takes its
 * own id argument instead.
 */
class TicketDetailsViewModel(
  view: View,
  private val repository: TicketRepository,
  private val currentUserCache: CurrentUserCache,
  private val ticketId: Long,
  private val dateFormatter: DateFormatter
) {

  private val recyclerView =
    view.findViewById<RecyclerView>(R.id.ticket_details_recycler)
  private val coordinator =
    view.findViewById<CoordinatorLayout>(io.spaceos.demo1.R.id.root_coordinator)

  private val commentInputContainer =
    view.findViewById<View>(R.id.ticket_details_input_container)
  private val commentInput =
    view.findViewById<EditText>(R.id.ticket_details_comment_input)
  private val commentSend =
    view.findViewById<View>(R.id.ticket_details_comment_send)

  /**
   * Holds the last failure snackbar so the next handleUpdating can dismiss it.
   */
  private var snackbar: Snackbar? = null
  /**
   * Stays null until a non-empty comment list, or the first posted comment, builds it.
   */
  private var adapter: TicketDetailsAdapter? = null
  /**
   * Stays null until updateTicketUi receives data. Comment rendering waits for it.
   */
  private var ticket: Ticket? = null

  init {
    recyclerView.layoutManager =
        LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
  }


  fun getSpecifiedTicket(ticketId: Long) = repository.getSpecifiedTicket(ticketId)
  fun getComments() = repository.getTicketComments(ticketId)

  fun updateTicketUi(data: RepositoryData<Ticket>) {
    if (data.data != null) {
      ticket = data.data

      // A solved or closed ticket takes no new comments, so the whole input row is hidden and no
      // listeners are attached.
      if (ticket!!.isSolvedOrClosed) {
        commentInputContainer.visibility = View.GONE
      } else {
        // The send button stays disabled while the text is blank. For example, "  " keeps it off.
        commentInput.afterTextChanged { text -> commentSend.isEnabled = !text.isBlank() }

        // Returns true only when a send action had nothing to post. Otherwise the action is
        // reported as not handled.
        commentInput.setOnEditorActionListener { _, actionId, _ ->
          return@setOnEditorActionListener onUserMessageSubmitClick(actionId)
        }

        commentSend.setOnClickListener {
          onUserMessageSubmitClick(EditorInfo.IME_ACTION_SEND)
        }
        // Starts disabled until afterTextChanged sees text that is not blank.
        commentSend.isEnabled = false
      }
    }
  }

  private fun addComment(description: String) {
    // doOnSubscribe shows the loader and clears any old snackbar. doOnTerminate hides the loader
    // after either success or error.
    repository
        .createTicketComment(ticketId, description)
        .doOnSubscribe { handleUpdating() }
        .doOnTerminate { handleCompleted() }
        .subscribe(
            { handleCreateCommentRequestResponse(it) },
            { handleCreateCommentRequestFailure() }
        )
  }

  fun updateCommentsUi(data: RepositoryData<List<TicketComment>>) {
    // Updating shows the loader, and Updated hides it and renders. Any other status is treated as
    // a failure that offers a retry.
    if (data.status == RepositoryData.Status.Updating) {
      handleUpdating()
    } else if (data.status == RepositoryData.Status.Updated) {
      handleCompleted()

      // The list is read from getComments().value, not from the data argument. It renders only
      // when both the comments and a stored ticket exist; otherwise nothing changes.
      with(getComments()) {
        value?.data?.let { comments ->
          ticket?.let { activeTicket ->
            handleGetCommentsRequestResponse(comments, activeTicket)
          }
        }
      }
    } else {
      handleCompleted()
      handleGetCommentsRequestFailure()
    }
  }

  private fun onUserMessageSubmitClick(actionId: Int): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      // Trimming with it <= ' ' removes spaces and control characters from both ends. For example,
      // "  hi\n" becomes "hi".
      val messageText = commentInput.text.toString().trim { it <= ' ' }
      if (messageText.isEmpty()) return true
      addComment(messageText)
    }
    return false
  }

  private fun handleGetCommentsRequestResponse(comments: List<TicketComment>, ticket: Ticket) {
    // An empty list shows the empty view and leaves the adapter untouched, so it stays null if
    // none was built.
    if (comments.isEmpty()) {
      EmptyViewUtils.showEmptyView(coordinator, R.string.comments_list_no_comments)
    } else {
      EmptyViewUtils.hideEmptyView(coordinator)

      val user = currentUserCache.user
      // Each response builds a fresh adapter that replaces any earlier one. The list then scrolls
      // to index itemCount - 1, the last item.
      adapter = TicketDetailsAdapter(user, ticket, comments, dateFormatter)
      recyclerView.adapter = adapter
      recyclerView.scrollToPosition(adapter!!.itemCount - 1)
    }
  }

  private fun handleUpdating() {
    LoaderUtil.showLoader(coordinator)
    dismissSnackbar(snackbar)
    snackbar = null
  }

  private fun handleCompleted() {
    LoaderUtil.hideLoader(coordinator)
  }

  private fun handleGetCommentsRequestFailure() {
    // The retry action calls refresh on the comments stream that getComments() returns.
    snackbar = showSnackbarGenericFailure(coordinator, View.OnClickListener { getComments().refresh() })
  }

  private fun handleCreateCommentRequestResponse(comment: TicketComment) {
    commentInput.setText("")
    // With no adapter yet, the first comment builds the list; otherwise it is appended to the
    // adapter that a non-empty comment list created.
    val activeTicket = ticket
    if (adapter == null && activeTicket != null) {
      handleGetCommentsRequestResponse(mutableListOf(comment), activeTicket)
      return
    }
    // When the ticket is still null and there is no adapter, both safe calls do nothing and the
    // posted comment is not shown.
    adapter?.addComment(comment)
    adapter?.let { recyclerView.scrollToPosition(it.itemCount - 1) }
  }

  private fun handleCreateCommentRequestFailure() {
    handleCompleted()
    // No retry is offered here. The input is cleared only on success, so the typed text stays for
    // another attempt.
    snackbar = showSnackbarGenericFailure(coordinator)
  }
}
