/*
 * Makes postValue and setValue public so that code outside the class, such as toLiveData, can push
 * RepositoryData states.
 */
package io.upnext.wms.data

class RepositoryLiveData<DATA>(refreshAction: () -> Unit) :
    RefreshLiveData<RepositoryData<DATA>>(refreshAction) {

    public override fun postValue(value: RepositoryData<DATA>?) {
        super.postValue(value)
    }

    public override fun setValue(value: RepositoryData<DATA>?) {
        super.setValue(value)
    }

}
