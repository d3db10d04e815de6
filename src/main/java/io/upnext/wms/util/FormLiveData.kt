package io.upnext.wms.util

import androidx.lifecycle.MutableLiveData

/**
 * {@link LiveData} class that provides extra functionality required to show validation error message in the UI
 */
open class FormLiveData<T>(val validateData: (FormLiveData<T>) -> Boolean, private val defaultValue: T) : MutableLiveData<T>() {

    /**
     * Stays null until validate, clear or a new value sets it.
     */
    val hasError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sets initial value for the given type.
     */
    init {
        // Assigning value here goes through the overridden setValue, so hasError is also set to
        // false.
        value = defaultValue
    }

    /**
     * Validates data in the {@link LiveData} and manipulates {@link hasError} field.
     */
    fun validate(): Boolean {
        val validationResult = validateData(this)
        // The error flag is the inverse of the validation result.
        hasError.value = !validationResult
        return validationResult
    }

    /**
     * Sets initial values and validation has to be performed from the beginning.
     */
    fun clear() {
        // The error flag is reset again after the default value is assigned.
        value = defaultValue
        hasError.value = false
    }

    override fun setValue(value: T?) {
        // Any new value clears a shown error until validate runs again.
        hasError.value = false
        super.setValue(value)
    }
}
