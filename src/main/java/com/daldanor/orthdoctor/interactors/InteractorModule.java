/*
 * Builds two Retrofit RestAdapters, one for the main service and one for SMS, each created once
 * per graph. It then turns them into API proxies wrapped in interactor implementations. The module
 * adds to AppModule, which must supply App for the interactor providers. Interactors are built
 * fresh on each injection, but they all share the singleton adapters and, through them, one HTTP
 * client. addHeaders reads global device info and the current user id at call time.
 */
package com.daldanor.orthdoctor.interactors;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.AppModule;
import com.daldanor.orthdoctor.AppStart;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.api.ForRelease;
import com.daldanor.orthdoctor.api.ForSMS;
import com.daldanor.orthdoctor.chat.adapter.ChatAllHistoryAdapter;
import com.daldanor.orthdoctor.chat.adapter.MessageAdapter;
import com.daldanor.orthdoctor.chat.ui.AddFriendActivity;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;
import com.daldanor.orthdoctor.chat.ui.EditFriendActivity;
import com.daldanor.orthdoctor.chat.ui.FriendInfoActivity;
import com.daldanor.orthdoctor.chat.ui.FriendsActivity;
import com.daldanor.orthdoctor.chat.ui.FriendsSearchActivity;
import com.daldanor.orthdoctor.chat.ui.NewFriendActivity;
import com.daldanor.orthdoctor.chat.ui.SelectFriendActivity;
import com.daldanor.orthdoctor.chat.ui.WordsActivity;
import com.daldanor.orthdoctor.chat.ui.WordsAddActivity;
import com.daldanor.orthdoctor.chat.util.EMUserHelper;
import com.daldanor.orthdoctor.report.LogReportTask;
import com.daldanor.orthdoctor.sync.SyncService;
import com.daldanor.orthdoctor.sync.SyncTask;
import com.daldanor.orthdoctor.ui.SelectPatientActivity;
import com.daldanor.orthdoctor.ui.WeixinInfoActivity;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Defined the Http request for REST API
 */
@Module(
        addsTo = AppModule.class,
        library = true,
        injects = {
                SyncService.class,
                LogReportTask.class,
                FriendsActivity.class,ChatActivity.class,
                ChatAllHistoryAdapter.class, EMUserHelper.class, MessageAdapter.class,
                WordsActivity.class, WordsAddActivity.class,
                AppStart.class, WeixinInfoActivity.class,
                SyncTask.class, AddFriendActivity.class, FriendsActivity.class,
                NewFriendActivity.class, EditFriendActivity.class, SelectFriendActivity.class,
                FriendInfoActivity.class, FriendsSearchActivity.class, SelectPatientActivity.class
        }
)
public class InteractorModule {


    // Created with the module, and shared by both RestAdapters so all traffic goes through the
    // same OkHttpClient.
    private Client httpClient = new OkClient(new OkHttpClient());

    /**
     * Adds the device and user headers to a request.
     */
    static void addHeaders(RequestInterceptor.RequestFacade facade) {
        // When PHONE_INFO is null, no headers are added at all, not even the user id.
        if (AppConfig.PHONE_INFO != null) {
            facade.addHeader("x-up-imei", AppConfig.PHONE_INFO.getImei());
            facade.addHeader("x-up-soft-version", AppConfig.PHONE_INFO.getSoftVersion());
            facade.addHeader("x-up-system-version", AppConfig.PHONE_INFO.getSystemVersion());
            facade.addHeader("x-up-network", AppConfig.PHONE_INFO.getNetwork());
            facade.addHeader("x-up-imsi", AppConfig.PHONE_INFO.getImsi());
            facade.addHeader("x-up-pixel", AppConfig.PHONE_INFO.getScreenPixel());
            // The platform id comes from the Android device model, not from PHONE_INFO.
            facade.addHeader("x-up-devcap-platform-id", Build.MODEL);
            // Read on every call, so the header follows whatever App.userId holds when the request
            // is made.
            facade.addHeader("x-up-user-id", App.userId);
            facade.addHeader("x-up-mdn", AppConfig.PHONE_INFO.getPhoneNumber());
        }
    }

    // Because of @Singleton, the graph calls this once and reuses the adapter for every
    // @ForRelease injection.
    @Singleton
    @Provides
    @ForRelease
    RestAdapter providerRestAdapter() {
        // The interceptor is handed this module instance.
        HeaderRequestInterceptor headerRequestInterceptor =
                new HeaderRequestInterceptor(InteractorModule.this);

        GsonBuilder builder = new GsonBuilder();
        // Maps with non-string keys are written as arrays of key/value pairs instead of using the
        // keys' toString.
        builder.enableComplexMapKeySerialization();
        // NONE turns off Retrofit request and response logging for this adapter.
        RestAdapter.LogLevel level = RestAdapter.LogLevel.NONE;
        Gson gson = builder.create();

        // Bodies are converted with the Gson built above, and requests go through the shared
        // client.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(AppConfig.serverUrl("http://api.example/service"))
                .setRequestInterceptor(headerRequestInterceptor)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(level)
                .setClient(httpClient)
                .build();
        return restAdapter;
    }

    @Singleton
    @Provides
    @ForSMS
    RestAdapter providerSmsApi() {
        // This adapter uses a different interceptor and sets no converter, so Retrofit's default
        // converter applies instead of the configured Gson.
        SessionRequestInterceptor sessionRequestInterceptor =
                new SessionRequestInterceptor(InteractorModule.this);
        RestAdapter.LogLevel level = RestAdapter.LogLevel.FULL;
        level = RestAdapter.LogLevel.NONE;
        // The effective log level here is NONE.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(AppConfig.serverUrl("http://api.example/send"))
                .setRequestInterceptor(sessionRequestInterceptor)
                .setLogLevel(level)
                .setClient(httpClient)
                .build();
        return restAdapter;
    }

    // The interactor is not scoped, so each injection builds a new ConfigInteractorImpl and a new
    // ConfigApiHub proxy over the shared adapter.
    @Provides
    MessageCallback providerConfigInteractor(App app,
                                             @ForRelease RestAdapter restAdapter) {
        API.ConfigApiHub configHub =
                restAdapter.create(API.ConfigApiHub.class);
        return new ConfigInteractorImpl(app, configHub);
    }

    // This is the only provider that needs both adapters. Member calls go through the release
    // adapter and SMS calls go through the SMS adapter.
    @Provides
    DoctorInteractor providerLoginInteractor(App app,
                                           @ForRelease RestAdapter restAdapter,
                                           @ForSMS RestAdapter smsRestAdapter) {
        API.MemberApiHub memberApiHub =
                restAdapter.create(API.MemberApiHub.class);
        API.SMSApiHub smsApiHub =
                smsRestAdapter.create(API.SMSApiHub.class);

        return new MemberInteractorImpl(app, memberApiHub, smsApiHub);
    }

    // A new FriendInteractorImpl is built per injection, backed by a proxy from the release
    // adapter.
    @Provides
    FriendInteractor providerFriendInteractor(App app,
                                               @ForRelease RestAdapter restAdapter) {
        API.FriendApiHub friendApiHub =
                restAdapter.create(API.FriendApiHub.class);

        return new FriendInteractorImpl(app, friendApiHub);
    }


    // Provides an EmrRepository built from PatientInteractorImpl, with a new instance on each
    // injection.
    @Provides
    EmrRepository providerPatientInteractor(App app,
                                              @ForRelease RestAdapter restAdapter) {
        API.EMRApiHub emrApiHub = restAdapter.create(API.EMRApiHub.class);

        return new PatientInteractorImpl(app, emrApiHub);
    }
}
