package io.upnext.wms.di;
import android.app.Application;

import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import io.upnext.wms.config.DateTimeConfig;
import io.upnext.wms.config.LocationsConfig;
import io.upnext.wms.data.accesscontrol.AccessControlService;
import io.upnext.wms.data.model.profile.ProfilePhotoSetBuilder;
import io.upnext.wms.data.model.profile.user.UserProfileBuilder;
import io.upnext.wms.data.repository.common.UserRepository;
import io.upnext.wms.data.repository.notification.NotificationCache;
import io.upnext.wms.data.repository.notification.NotificationRepository;
import io.upnext.wms.fcm.FirebaseRemoteConfigManager;
import io.upnext.wms.ui.authorization.BaseLogoutActivity_MembersInjector;
import io.upnext.wms.ui.authorization.LogoutActivity;
import io.upnext.wms.ui.authorization.OnUnauthorizedErrorActivity;
import io.upnext.wms.ui.common.ImageDisplayActivity;
import io.upnext.wms.ui.common.ImageDisplayActivity_MembersInjector;
import io.upnext.wms.ui.core.BaseActivity;
import io.upnext.wms.ui.core.BaseActivity_MembersInjector;
import io.upnext.wms.ui.terms.TermsOfServicesActivity;
import io.upnext.wms.ui.terms.TermsOfServicesActivity_MembersInjector;
import io.upnext.wms.ui.terms.TermsOfServicesPresenter;
import io.upnext.wms.ui.web.WebViewActivity;
import io.upnext.wms.ui.web.WebViewActivity_MembersInjector;
import io.upnext.wms.ui.welcome.WelcomeScreenActivity;
import io.upnext.wms.ui.welcome.WelcomeScreenActivity_MembersInjector;
import io.upnext.wms.ui.welcome.WelcomeScreenPresenter;
import io.upnext.wms.util.LogoutHandler;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root object graph for the app, built once through Builder and holding the application-wide
 * pieces that every per-activity inner class reaches through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * These providers are read with get() at each use, so the Gson and AccessControlService
     * instances are whatever the provider hands out, not copies held by the subcomponents.
     */
    private Provider<AccessControlService> provideAccessControlService$app_v4_1_202_demo1ReleaseProvider;
    private Provider<Gson> provideGson$app_v4_1_202_demo1ReleaseProvider;
    /**
     * The Application passed to Builder.create; it is never null because create rejects null.
     */
    private final Application create;
    private final AppModule appModule;
    private final NetworkModule networkModule;

    /**
     * Per-injection graph for WelcomeScreenActivity. The constructor keeps no reference to the
     * activity, so one instance holds no state tied to a single screen.
     */
    private final class WelcomeScreenActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent {

        private WelcomeScreenActivitySubcomponentImpl(WelcomeScreenActivity activity) {

        }

        /**
         * A new NotificationCache is built on every call, so the repository and any other caller
         * never share one cache object through this method.
         */
        private NotificationCache getNotificationCache() {
            return new NotificationCache(DaggerAppComponent.this.getContext(), DaggerAppComponent.this.provideGson$app_v4_1_202_demo1ReleaseProvider.get());
        }

        private NotificationRepository getNotificationRepository() {
            return new NotificationRepository(DaggerAppComponent.this.getNotificationApi(), getNotificationCache());
        }

        /**
         * The presenter and all the repositories it takes are created fresh for each injection;
         * two WelcomeScreenActivity instances never share a presenter.
         */
        private WelcomeScreenPresenter getWelcomeScreenPresenter() {
            return new WelcomeScreenPresenter(getConfigService(), DaggerAppComponent.this.getDataService(), DaggerAppComponent.this.getCurrentUserCache(), getUserRepository(), getNewsFeedRepository(), getSupportTicketRepository(), getNotificationRepository(), getLoginConfig());
        }

        @Override
        public void inject(WelcomeScreenActivity activity) {
            injectWelcomeScreenActivity(activity);
        }

        /**
         * The BaseActivity fields are filled before the activity's own presenter field, the same
         * order used by every subclass below.
         */
        private WelcomeScreenActivity injectWelcomeScreenActivity(WelcomeScreenActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            // FirebaseRemoteConfigManager is constructed directly here rather than obtained from a
            // provider, so each activity gets its own manager instance.
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            WelcomeScreenActivity_MembersInjector.injectPresenter(instance, getWelcomeScreenPresenter());
            return instance;
        }
    }

    /**
     * Collects the activity before build(). seedInstance must be called first, or build() fails.
     */
    private final class WelcomeScreenActivitySubcomponentBuilder extends BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent.Builder {
        private WelcomeScreenActivity seedInstance;

        @Override
        public void seedInstance(WelcomeScreenActivity instance) {
            // A null activity throws NullPointerException here, so build() can never see a null
            // that was passed in explicitly.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeWelcomeScreenActivity$app_v4_1_202_demo1Release.WelcomeScreenActivitySubcomponent build() {
            // If seedInstance was never called, this throws IllegalStateException naming
            // WelcomeScreenActivity instead of building a subcomponent without an activity.
            Preconditions.checkBuilderRequirement(seedInstance, WelcomeScreenActivity.class);
            return new WelcomeScreenActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-injection graph for LogoutActivity. It shares the logout wiring with
     * OnUnauthorizedErrorActivity.
     */
    private final class LogoutActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent {

        private LogoutActivitySubcomponentImpl(LogoutActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * Each LogoutHandler wraps the data service from the root graph, and a new handler is made
         * for every injection.
         */
        private LogoutHandler getLogoutHandler() {
            return new LogoutHandler(DaggerAppComponent.this.getDataService());
        }

        @Override
        public void inject(LogoutActivity activity) {
            injectLogoutActivity(activity);
        }

        private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            // The handler goes in through the BaseLogoutActivity injector, so any activity that
            // extends that class needs this extra step after the BaseActivity fields.
            BaseLogoutActivity_MembersInjector.injectLogoutHandler(instance, getLogoutHandler());
            return instance;
        }
    }

    private final class LogoutActivitySubcomponentBuilder extends BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent.Builder {
        private LogoutActivity seedInstance;

        @Override
        public void seedInstance(LogoutActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeLogoutActivity$app_v4_1_202_demo1Release.LogoutActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, LogoutActivity.class);
            return new LogoutActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-injection graph for WebViewActivity, which also needs an injector for the fragments it
     * hosts.
     */
    private final class WebViewActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent {

        private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Fragments are looked up only in the class-keyed map from the root graph. The
            // string-keyed map is empty, so a fragment with no class entry cannot be injected.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            WebViewActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class WebViewActivitySubcomponentBuilder extends BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent.Builder {
        private WebViewActivity seedInstance;

        @Override
        public void seedInstance(WebViewActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeWebViewActivity$app_v4_1_202_demo1Release.WebViewActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
            return new WebViewActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-injection graph for ImageDisplayActivity. Its fragment injector is built the same way as
     * the one in WebViewActivity.
     */
    private final class ImageDisplayActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent {

        private ImageDisplayActivitySubcomponentImpl(ImageDisplayActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * This is also rebuilt on each call, so every activity instance gets its own dispatcher
         * over the same class-keyed map.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(ImageDisplayActivity activity) {
            injectImageDisplayActivity(activity);
        }

        private ImageDisplayActivity injectImageDisplayActivity(ImageDisplayActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            ImageDisplayActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class ImageDisplayActivitySubcomponentBuilder extends BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent.Builder {
        private ImageDisplayActivity seedInstance;

        @Override
        public void seedInstance(ImageDisplayActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeImageDisplayActivity$app_v4_1_202_demo1Release.ImageDisplayActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ImageDisplayActivity.class);
            return new ImageDisplayActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-injection graph for TermsOfServicesActivity. The whole UserRepository dependency tree is
     * rebuilt for each activity.
     */
    private final class TermsOfServicesActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent {

        private TermsOfServicesActivitySubcomponentImpl(TermsOfServicesActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * Each profile builder gets its own ProfilePhotoSetBuilder, so none of that state is
         * shared between repositories.
         */
        private UserProfileBuilder getUserProfileBuilder() {
            return new UserProfileBuilder(new ProfilePhotoSetBuilder());
        }

        private LocationsConfig getLocationsConfig() {
            return new LocationsConfig(DaggerAppComponent.this.getContext());
        }

        /**
         * The DateTimeConfig passed here is a separate instance from the one placed in the
         * BaseActivity field, because getDateTimeConfig creates a new object on every call.
         */
        private UserRepository getUserRepository() {
            return new UserRepository(DaggerAppComponent.this.getUserApi(), getUserProfileBuilder(), DaggerAppComponent.this.getCurrentUserCache(), DaggerAppComponent.this.getTokenStorage(), getLocationsConfig(), getDateTimeConfig(), DaggerAppComponent.this.getAccessControlApiProvider(), DaggerAppComponent.this.getAccessControlConfig(), DaggerAppComponent.this.provideAccessControlService$app_v4_1_202_demo1ReleaseProvider.get());
        }

        /**
         * The presenter depends only on the repository, and a new pair is made for each injection.
         */
        private TermsOfServicesPresenter getTermsOfServicesPresenter() {
            return new TermsOfServicesPresenter(getUserRepository());
        }

        @Override
        public void inject(TermsOfServicesActivity activity) {
            injectTermsOfServicesActivity(activity);
        }

        private TermsOfServicesActivity injectTermsOfServicesActivity(TermsOfServicesActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            TermsOfServicesActivity_MembersInjector.injectPresenter(instance, getTermsOfServicesPresenter());
            return instance;
        }
    }

    private final class TermsOfServicesActivitySubcomponentBuilder extends BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent.Builder {
        private TermsOfServicesActivity seedInstance;

        @Override
        public void seedInstance(TermsOfServicesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeTermsOfServicesActivity$app_v4_1_202_demo1Release.TermsOfServicesActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TermsOfServicesActivity.class);
            return new TermsOfServicesActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Per-injection graph for OnUnauthorizedErrorActivity. Its wiring matches LogoutActivity,
     * including the BaseLogoutActivity handler.
     */
    private final class OnUnauthorizedErrorActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent {

        private OnUnauthorizedErrorActivitySubcomponentImpl(OnUnauthorizedErrorActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        private LogoutHandler getLogoutHandler() {
            return new LogoutHandler(DaggerAppComponent.this.getDataService());
        }

        @Override
        public void inject(OnUnauthorizedErrorActivity activity) {
            injectOnUnauthorizedErrorActivity(activity);
        }

        private OnUnauthorizedErrorActivity injectOnUnauthorizedErrorActivity(OnUnauthorizedErrorActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            BaseLogoutActivity_MembersInjector.injectLogoutHandler(instance, getLogoutHandler());
            return instance;
        }
    }

    private final class OnUnauthorizedErrorActivitySubcomponentBuilder extends BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent.Builder {
        private OnUnauthorizedErrorActivity seedInstance;

        @Override
        public void seedInstance(OnUnauthorizedErrorActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeOnUnauthorizedErrorActivity$app_v4_1_202_demo1Release.OnUnauthorizedErrorActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnUnauthorizedErrorActivity.class);
            return new OnUnauthorizedErrorActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Graph used when a BaseActivity itself is injected. Only the three base fields are set, so
     * subclass fields stay unset on this path.
     */
    private final class BaseActivitySubcomponentImpl
            implements BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent {

        private BaseActivitySubcomponentImpl(BaseActivity activity) {

        }

        private DateTimeConfig getDateTimeConfig() {
            return new DateTimeConfig(DaggerAppComponent.this.getContext());
        }

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        /**
         * These are the same three base fields every other subcomponent sets first, in the same
         * order.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalytics());
            BaseActivity_MembersInjector.injectDateTimeConfig(instance, getDateTimeConfig());
            BaseActivity_MembersInjector.injectRemoteConfigManager(instance, new FirebaseRemoteConfigManager());
            return instance;
        }
    }

    private final class BaseActivitySubcomponentBuilder extends BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent.Builder {
        private BaseActivity seedInstance;

        @Override
        public void seedInstance(BaseActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public BuildersActivityModule_ContributeBaseActivity$app_v4_1_202_demo1Release.BaseActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
            return new BaseActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Entry point for building the root graph. Only the Application is required.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private Application create;

        @Override
        public DaggerAppComponent.Builder create(Application application) {
            // A null application throws NullPointerException immediately, not later during
            // build().
            this.create = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Each call returns a new DaggerAppComponent. Calling build twice gives two separate
         * graphs that share the same module objects.
         */
        @Override
        public AppComponent build() {
            // This builder has no setter for the modules, so both are always default-constructed
            // the first time build runs and reused on later calls.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // This check runs after the modules are defaulted. A missing create(...) call throws
            // IllegalStateException naming Application.
            Preconditions.checkBuilderRequirement(create, Application.class);
            return new DaggerAppComponent(appModule, networkModule, create);
        }
    }
}
