package io.upnext.wms.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.upnext.wms.data.netservice.DataService;

/**
 * Logs the user out through the data service: the push device is unregistered and the stored
 * token and user are cleared (DataServiceImpl.logout).
 */
public class LogoutHandler {

    private final DataService dataService;

    public LogoutHandler(DataService dataService) {
        this.dataService = dataService;
    }

    /**
     * Runs the request on the io scheduler and reports on the main thread.
     */
    public Observable<Void> logout() {
        return dataService.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
