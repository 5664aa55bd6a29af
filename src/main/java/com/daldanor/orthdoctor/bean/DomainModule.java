/*
 * Builds the app's greenDAO database stack for the injector. App leads to DaoMaster, which holds
 * the open database. DaoMaster leads to one DaoSession, and each DAO comes from that session.
 * Every method is a singleton, so each graph opens the database once and shares one session and
 * one instance of each DAO. The four interactor classes are the member-injection targets, and App
 * comes from AppModule, which this module adds to.
 */
package com.daldanor.orthdoctor.bean;

import android.database.sqlite.SQLiteDatabase;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.AppModule;
import com.daldanor.orthdoctor.bean.greendao.AdvDao;
import com.daldanor.orthdoctor.bean.greendao.ClincDao;
import com.daldanor.orthdoctor.bean.greendao.DaoMaster;
import com.daldanor.orthdoctor.bean.greendao.DaoSession;
import com.daldanor.orthdoctor.bean.greendao.DoctorDao;
import com.daldanor.orthdoctor.bean.greendao.EMRDao;
import com.daldanor.orthdoctor.bean.greendao.EmrCourseDao;
import com.daldanor.orthdoctor.bean.greendao.EmrImageDao;
import com.daldanor.orthdoctor.bean.greendao.ExprWordsDao;
import com.daldanor.orthdoctor.bean.greendao.FriendDao;
import com.daldanor.orthdoctor.bean.greendao.ShareEMRDao;
import com.daldanor.orthdoctor.bean.greendao.UserDao;
import com.daldanor.orthdoctor.interactors.ConfigInteractorImpl;
import com.daldanor.orthdoctor.interactors.FriendInteractorImpl;
import com.daldanor.orthdoctor.interactors.MemberInteractorImpl;
import com.daldanor.orthdoctor.interactors.PatientInteractorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module providing the greenDAO database, session and DAOs to the interactors
 */
@Module(
        addsTo = AppModule.class, library = true,
        injects = {
                ConfigInteractorImpl.class,
                MemberInteractorImpl.class,
                PatientInteractorImpl.class,
                FriendInteractorImpl.class
        }
)
public class DomainModule {
    @Provides @Singleton
    DaoMaster provideDaoMaster(App app) {
        // Opens the database file named info.db, using App as the context. The null argument
        // passes no cursor factory.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "info.db", null);
        // Creates the file the first time and runs the helper's create or upgrade logic. It can
        // throw if the database cannot be opened for writing.
        SQLiteDatabase db = helper.getWritableDatabase();
        return new DaoMaster(db);
    }

    @Provides @Singleton
    DaoSession provideDaoSession(DaoMaster master) {
        // Every DAO method takes its DAO from this one session, so every DAO shares the same
        // session.
        return master.newSession();
    }

    @Provides @Singleton
    DoctorDao provideDoctorDao(DaoSession session) {
        return session.getDoctorDao();
    }

    @Provides @Singleton
    EMRDao provideEMRDao(DaoMaster master, DaoSession session) {
        return session.getEMRDao();
    }

    @Provides @Singleton
    AdvDao provideAdvDao(DaoSession session) {
        return session.getAdvDao();
    }

    @Provides @Singleton
    EmrCourseDao provideEmrCourseDao(DaoMaster master, DaoSession session) {
        return session.getEmrCourseDao();
    }

    @Provides @Singleton
    EmrImageDao provideEmrImageDao(DaoMaster master, DaoSession session) {
        return session.getEmrImageDao();
    }

    @Provides @Singleton
    ExprWordsDao provideExprWordsDao(DaoSession session) {
        return session.getExprWordsDao();
    }

    @Provides @Singleton
    ClincDao provideClincDao(DaoSession session) {
        return session.getClincDao();
    }

    @Provides @Singleton
    FriendDao provideFriendDao(DaoSession session) {
        return session.getFriendDao();
    }

    @Provides @Singleton
    UserDao provideUserDao(DaoSession session) {
        return session.getUserDao();
    }

    @Provides @Singleton
    ShareEMRDao provideShareEMRDao(DaoSession session) {
        return session.getShareEMRDao();
    }
}
