/*
 * Loads every available field of work together with the current user's saved interests and shows
 * them as a selectable list that can be filtered by name. On first load, both sources are combined
 * into one list of items with selection flags. That list is kept as the master copy in
 * fieldsOfWork and is also posted as the first filtered result. Filtering and saving both read
 * this master list, so saving only gives sensible results after loading has succeeded. The
 * LiveData flags for loading, data and the save button are toggled around each request so the
 * screen always shows exactly one state.
 */
package io.upnext.wms.ui.fieldofwork

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.toObservable
import io.upnext.wms.data.model.Interest
import io.upnext.wms.data.model.profile.user.UpdateUserProfile
import io.upnext.wms.data.model.profile.user.UpdateUserRequest
import io.upnext.wms.data.model.profile.user.UserProfile
import io.upnext.wms.data.repository.common.UserRepository
import io.upnext.wms.extension.applySchedulers
import io.upnext.wms.ui.core.BaseViewModel

import javax.inject.Inject

class FieldsOfWorkViewModel @Inject constructor(
        val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Lets the Rx chains below call bindToLifecycle() on their Disposable, which hands the
     * subscription to BaseViewModel; the JvmName gives this extension its own JVM method name.
     */
    @JvmName("bindDisposableToLifecycle") private fun io.reactivex.disposables.Disposable.bindToLifecycle() = bindToLifecycle(this)

    val savedSuccess = MutableLiveData<Boolean>()
    val showLoadingView = MutableLiveData<Boolean>()
    val showDataView = MutableLiveData<Boolean>()
    val showSaveButton = MutableLiveData<Boolean>()

    /**
     * This is the master list, filled once after a successful load; it is never replaced by filter
     * results.
     */
    val fieldsOfWork = ArrayList<FieldOfWorkItem>()

    /**
     * Holds only what the list currently shows, either the whole master list or the latest filter
     * result.
     */
    var fieldsOfWorkFiltered = MutableLiveData<List<FieldOfWorkItem>>()

    init {
        // Both requests must succeed before merging because zip pairs their first emissions; a
        // failure in either goes to the error branch.
        Observables
                .zip(userRepository.getAllSkills(), userRepository.getCurrentUserAndSave())
                .flatMap { (skills, user: UserProfile) ->
                    mergeFields(skills, user.interests)
                }
                .doOnSubscribe {
                    showLoadingView.postValue(true)
                    showDataView.postValue(false)
                    showSaveButton.postValue(false)
                }
                .applySchedulers()
                .subscribe(
                        {
                            showLoadingView.postValue(false)
                            showDataView.postValue(true)
                            showSaveButton.postValue(true)

                            fieldsOfWork.addAll(it)
                            fieldsOfWorkFiltered.postValue(it)
                        },
                        {
                            // On load failure the data view still shows, with an empty list, and
                            // the save button stays hidden.
                            showLoadingView.postValue(false)
                            showDataView.postValue(true)
                            showSaveButton.postValue(false)
                        }
                )
                .bindToLifecycle()
    }

    /**
     * Every item in allFields becomes one FieldOfWorkItem, in the same order, and is marked
     * selected when its id is among the user's interests. For example, all ids [1, 2, 3] with
     * selected [2] give flags false, true, false. If selectedFields is null, nothing is selected.
     */
    private fun mergeFields(
            allFields: List<Interest>,
            selectedFields: List<Interest>?
    ): Observable<List<FieldOfWorkItem>> {
        val mergedFields = mutableListOf<FieldOfWorkItem>()

        allFields.forEach { iterator ->
            val field = selectedFields?.find { it.id == iterator.id }

            mergedFields.add(FieldOfWorkItem(iterator.id, iterator.name, iterator.iconName, field != null))
        }
        return Observable.just(mergedFields)
    }

    /**
     * Matches case-insensitively on any substring of the name, so an empty query returns the whole
     * master list. On error the previous filtered list stays in place.
     */
    fun updateFilter(query: String) {
        fieldsOfWork.toObservable()
                .filter { it.name.contains(query, ignoreCase = true) }
                .toList()
                .doOnSubscribe {
                    showLoadingView.postValue(true)
                    showDataView.postValue(false)
                    showSaveButton.postValue(false)
                }
                .applySchedulers()
                .subscribe(
                        {
                            showLoadingView.postValue(false)
                            showDataView.postValue(true)
                            showSaveButton.postValue(true)
                            fieldsOfWorkFiltered.postValue(it)
                        },
                        {
                            showLoadingView.postValue(false)
                            showDataView.postValue(true)
                            showSaveButton.postValue(true)
                        }
                )
                .bindToLifecycle()
    }

    fun saveFieldsOfWork() {
        val currentUser = userRepository.getCurrentUser()

        // Reads from the master list rather than the filtered one, so selected items hidden by the
        // current filter are still saved.
        val onlySelectedFields = fieldsOfWork.filter { it.isSelected }.map { it.id }
        val interests = UpdateUserProfile.mapIntArrayToHashMap(onlySelectedFields.toIntArray())

        // Copies every other profile field from the current user unchanged, so only the interests
        // differ from what is already stored.
        val userRequest = UpdateUserRequest(
                UpdateUserProfile(
                        currentUser.email,
                        currentUser.bio,
                        currentUser.firstName,
                        currentUser.lastName,
                        interests,
                        currentUser.socialLinks
                )
        )

        userRepository.updateCurrentUser(userRequest)
                .doOnSubscribe {
                    showSaveButton.postValue(false)
                }
                .applySchedulers()
                .subscribe(
                        {
                            showSaveButton.postValue(true)
                            // Uses setValue instead of postValue, so this callback has to run on
                            // the main thread.
                            savedSuccess.value = true
                        },
                        {
                            showSaveButton.postValue(true)
                            savedSuccess.value = false
                        }
                )
                .bindToLifecycle()
    }
}
