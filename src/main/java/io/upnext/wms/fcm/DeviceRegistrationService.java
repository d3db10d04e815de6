/*
 * Reads the app version name from the Context, fetches the Firebase token, and posts both through
 * DeviceRegistrationApi. Unlike DeviceDeletionService, call() subscribes itself, so the request
 * starts at once and the caller gets no result back. Success and failure reach only the two
 * private handlers.
 */
package io.upnext.wms.fcm;

import android.content.Context;

import io.upnext.wms.util.AppVersion;
import io.upnext.wms.util.ULog;

import javax.inject.Inject;

public class DeviceRegistrationService {

    private final Context context;
    private final FcmTokenRetrievalService tokenRetrievalService;
    private final DeviceRegistrationApi registrationApi;

    @Inject
    public DeviceRegistrationService(Context context, FcmTokenRetrievalService tokenRetrievalService, DeviceRegistrationApi registrationApi) {
        this.context = context;
        this.tokenRetrievalService = tokenRetrievalService;
        this.registrationApi = registrationApi;
    }

    public void call() {
        // Read synchronously on each call(), before the chain is built, and then captured by the
        // flatMap lambda.
        String appVersion = AppVersion.getVersionName(context);
        this.tokenRetrievalService
                .call()
                .flatMap(token -> registrationApi.call(token, appVersion))
                .subscribe(v -> logOk(), this::logError);
    }

    private void logOk() {
        ULog.e("DeviceRegistrationService", "token sent");
    }

    private void logError(Throwable error) {
        ULog.e("DeviceRegistrationService", "error", error);
    }
}
