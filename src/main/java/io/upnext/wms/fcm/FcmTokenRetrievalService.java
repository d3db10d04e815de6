/*
 * Wraps FirebaseInstanceId.getInstance().getToken() in a cold Observable that emits the token once
 * and completes. Any Throwable from that lookup becomes onError.
 */
package io.upnext.wms.fcm;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FcmTokenRetrievalService {

    @Inject
    public FcmTokenRetrievalService() {
    }

    public Observable<String> call() {
        // The lookup runs afresh for each subscriber, on the subscribing thread.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(FirebaseInstanceId.getInstance().getToken());
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.onError(t);
            }
        });
    }

}
