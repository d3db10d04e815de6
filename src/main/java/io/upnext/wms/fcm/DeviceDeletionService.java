/*
 * call() fetches the Firebase token and sends it to DeviceDeletionApi through flatMap. The
 * returned Observable is cold: nothing runs until it is subscribed, and a token-retrieval error
 * reaches the subscriber without any DELETE being sent.
 */
package io.upnext.wms.fcm;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeviceDeletionService {

    private final FcmTokenRetrievalService tokenRetrievalService;
    private final DeviceDeletionApi deletionApi;

    @Inject
    public DeviceDeletionService(FcmTokenRetrievalService tokenRetrievalService, DeviceDeletionApi deletionApi) {
        this.tokenRetrievalService = tokenRetrievalService;
        this.deletionApi = deletionApi;
    }

    public Observable<Void> call() {
        return tokenRetrievalService
                .call()
                .flatMap(token -> deletionApi.call(token));
    }
}
