/*
 * Keeps the local resource database in step with the server's service configuration. The
 * constructor opens the resource.db session that every sync step shares. onFailure fetches the
 * server's service list, and for each service whose version differs from the stored row it reloads
 * the matching table, recording the new version only when that reload succeeded. It then reads the
 * two upgrade rows to store the APK download URLs, raise the update tip and set the forced-update
 * flag. Every server call blocks, and one try block wraps the whole pass, so any exception ends it
 * early.
 */
package com.daldanor.orthdoctor.interactors;

import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.api.PosResult;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.DomainModule;
import com.daldanor.orthdoctor.bean.resourcedao.DistrictDao;
import com.daldanor.orthdoctor.bean.resourcedao.HealthTipDao;
import com.daldanor.orthdoctor.bean.resourcedao.OccupationDao;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoMaster;
import com.daldanor.orthdoctor.bean.resourcedao.ResourceDaoSession;
import com.daldanor.orthdoctor.bean.resourcedao.ServiceConfig;
import com.daldanor.orthdoctor.bean.resourcedao.ServiceConfigDao;
import com.daldanor.orthdoctor.bean.resourcedao.SkillDao;
import com.daldanor.orthdoctor.bean.resourcedao.VisitFormDao;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.Preferences;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class ConfigInteractorImpl implements MessageCallback {
    String tag;
    App app;
    /**
     * Stays null if opening the database fails, and later uses then throw into the surrounding
     * catch blocks.
     */
    ResourceDaoSession daoSession;
    Gson gson;
    API.ConfigApiHub apiHub;

    public ConfigInteractorImpl(App context, API.ConfigApiHub configApiHub) {
        tag = ConfigInteractorImpl.class.getSimpleName();
        gson = new Gson();
        AppUtils.injectObject(context, this, new DomainModule());
        app = context;
        this.apiHub = configApiHub;
        try {
            // Opens a writable database, so the constructor does disk I/O; a failure is only
            // logged.
            ResourceDaoMaster.DevOpenHelper helper = new ResourceDaoMaster.DevOpenHelper(app, "resource.db", null);
            ResourceDaoMaster master = new ResourceDaoMaster(helper.getWritableDatabase());
            daoSession = master.newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored positions in one transaction through PositionUpdateTask. It returns the
     * task's result only when the server reports result 0, and false on a null response, a
     * non-zero result or any exception.
     */
    private boolean syncPositionList() {
        String info;
        info = "Thread name=" + Thread.currentThread().getName();

        PosResult posResult = apiHub.getPositionList("POSITION");


        if (posResult != null && posResult.result == 0) {
            boolean r = false;
            try {
               r = daoSession.callInTx(new PositionUpdateTask(this, posResult));

            } catch (Exception e) {
                e.printStackTrace();
            }
           return r;
        }

        return false;

    }

    /**
     * Same contract as syncPositionList, for hospitals through HospitalUpdateTask; its result
     * decides whether the HOSPITAL_CFG version is recorded.
     */
    private boolean syncHospitalList() {
        ServerResult hospResult = apiHub.getHospital();

        if (hospResult != null && hospResult.result == 0) {
            boolean r = false;
            try {
                r = daoSession.callInTx(new HospitalUpdateTask(this, hospResult));

            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;

        }

        return false;


    }


    /* must call in a sub-thread */
    @Override
    public final void onFailure(String updateTime) {
        // updateTime goes straight to getServerConfig, and a null response or non-zero result
        // returns before any table or preference is touched.
        ServerResult result = null;
        List<ServiceConfig> srvNow;
        ServiceConfig localCfg;
        boolean needUpdate;
        ServiceConfigDao cfgDao;
        QueryBuilder<ServiceConfig> qb;
        try {

            cfgDao = daoSession.getServiceConfigDao();

            /* 向服务器获取配置，看是否需要更新 */
            result = apiHub.getServerConfig(updateTime);

            String info = "Thread name=" + Thread.currentThread().getName();
            if (result == null || result.result != 0) {
                return;
            }

            srvNow = (List<ServiceConfig>) result.data;
            if (srvNow != null && !srvNow.isEmpty()) {

                // Cleared before the loop, so a value survives only if this response carries a
                // changed UPGRADE_SERVICE_DESCR entry.
                AppConfig.UPDATE_CONTENT = "";
                for (ServiceConfig cfg : srvNow) {
                    String srvName = cfg.getServiceCode();
                    String verNow = cfg.getVersion();

                    // Rows are matched on service code alone; unique() throws if several share a
                    // code, which ends the pass.
                    qb = cfgDao.queryBuilder();
                    qb.where(ServiceConfigDao.Properties.ServiceCode.eq(srvName));
                    localCfg = qb.unique();
                    info = "ServiceName=" + cfg.getServiceName();

                    // Version strings are compared ignoring case: local 1.2 against server 1.2 is
                    // skipped, while 1.2 against 1.3, or no local row at all, falls through to the
                    // reload.
                    if (localCfg == null || !localCfg.getVersion().equalsIgnoreCase(verNow)) {
                        if (localCfg != null) {
                            info = "ServiceName=" + cfg.getServiceName() + " local_ver:" + localCfg.getVersion() + " need update: serverVer:"
                                    + verNow;
                        } else {
                            info = "ServiceName=" + cfg.getServiceName() + " localCfg is null , need add: serverVer:" + verNow;
                        }

                        // Decides whether the new version is saved. The two upgrade codes are
                        // always recorded, and table-backed codes only after new rows replaced the
                        // old ones. UPGRADE_SERVICE_DESCR and unknown codes are never recorded, so
                        // they count as changed on every pass.
                        needUpdate = false;
                        if (srvName.equalsIgnoreCase("ANDROID_FORCED_UPGRADE")) {
                            needUpdate =true;
                        } else if (srvName.equalsIgnoreCase("ANDROID_SERVICE_UPGRADE")) {
                            needUpdate = true;

                        } else if (srvName.equalsIgnoreCase("HEALTH_TIP_CFG")) {
                            result = apiHub.getHealthTip();
                            // An empty or failed response keeps the old rows and leaves the
                            // version unrecorded, so the next pass retries; otherwise deleteAll
                            // followed by insertInTx replaces the whole table. The visit-form,
                            // district, skill and occupation branches follow the same rule.
                            if (result != null && result.result == 0 && result.data != null && !((List) result.data).isEmpty()) {
                                HealthTipDao tipDao = daoSession.getHealthTipDao();
                                tipDao.deleteAll();
                                tipDao.insertInTx((List) result.data);
                                needUpdate = true;
                            }

                        } else if (srvName.equalsIgnoreCase("VISTI_FORM_CFG")) {
                            result = apiHub.getVisitForm();
                            if (result != null && result.result == 0 && result.data != null && !((List) result.data).isEmpty()) {

                                VisitFormDao tipDao = daoSession.getVisitFormDao();
                                tipDao.deleteAll();
                                tipDao.insertInTx((List) result.data);
                                needUpdate = true;
                            }

                        } else if (srvName.equalsIgnoreCase("DISTRICT_CFG")) {
                            result = apiHub.getDistrict();
                            if (result != null && result.result == 0 && result.data != null && !((List) result.data).isEmpty()) {
                                DistrictDao dao = daoSession.getDistrictDao();
                                dao.deleteAll();
                                dao.insertInTx((List) result.data);
                                needUpdate = true;
                            }
                        } else if (srvName.equalsIgnoreCase("HOSPITAL_CFG")) {

                            needUpdate = syncHospitalList();

                        } else if (srvName.equalsIgnoreCase("POSITION")) {

                            needUpdate = syncPositionList();

                        } else if (srvName.equalsIgnoreCase("DOCTOR_SKILL")) {
                            result = apiHub.getSkill();
                            if (result != null && result.result == 0 && result.data != null && !((List) result.data).isEmpty()) {
                                SkillDao dao = daoSession.getSkillDao();
                                dao.deleteAll();
                                dao.insertInTx((List) result.data);
                                needUpdate = true;
                            }

                        } else if (srvName.equalsIgnoreCase("DOCTOR_OCCUP")) {
                            result = apiHub.getOccup();
                            if (result != null && result.result == 0 && result.data != null && !((List) result.data).isEmpty()) {
                                OccupationDao dao = daoSession.getOccupationDao();
                                dao.deleteAll();
                                dao.insertInTx((List) result.data);
                                needUpdate = true;
                            }
                        } else if (srvName.equalsIgnoreCase("UPGRADE_SERVICE_DESCR")) {
                            info = "Descr:" + cfg.getDescr();
                            // Only the description is taken; this entry's row is never saved here.
                            AppConfig.UPDATE_CONTENT = cfg.getDescr();
                        }

                        if (needUpdate) {

                            // A new code gets a fresh row; an existing row is overwritten by
                            // copying its stored local id onto the server object before update().
                            if (localCfg == null) { /* new insert */
                                cfgDao.insert(cfg);
                            } else {
                                cfg.setLocalId(localCfg.getLocalId());
                                cfgDao.update(cfg);
                            }
                        }


                    }
                }
            }

            PackageInfo packageInfo = AppUtils.getPackageInfo(app);
            qb = cfgDao.queryBuilder();
            qb.where(ServiceConfigDao.Properties.ServiceCode.eq("ANDROID_SERVICE_UPGRADE"));
            // Assumes the upgrade row exists; if it is missing, the next call throws, and the
            // outer catch logs it and skips the rest, forced-upgrade settings included.
            localCfg = qb.unique();

            /* 保存apk更新下载地址 */
            Preferences.setApkDownloadUrl(app, localCfg.getUrl());

            String versionName = localCfg.getVersion();
            Preferences.setLastApkVersionName(app, versionName);
            // The update tip is considered only when compareVersion of the installed versionName
            // against the stored version is negative.
            if (AppUtils.compareVersion(packageInfo.versionName, versionName) < 0) {

                /* 应用更新提示图标展示 */
                long lastClickUpdateTime = Preferences.getLastClickUpgradeTime(app);
                long currTime = System.currentTimeMillis();
                boolean bShow = false;

                long distSecond = 0L;
                // The gap is in milliseconds, so 43200000 is twelve hours: a last click 11 hours
                // ago leaves the tip alone, and one 13 hours ago raises it. The logged figure
                // divides by 1000 to give seconds.
                if (lastClickUpdateTime != 0) {
                    distSecond = currTime - lastClickUpdateTime;

                    if (distSecond >= 43200000L) {
                        bShow = true;
                    }
                    info = "点击版本更新间隔时间(s)：" + distSecond/1000L;
                }

                if (bShow) {
                    Preferences.setUpdateTipShow(app, true);
                }

                // A stored time of zero also raises the tip, because the interval check above runs
                // only for non-zero times.
                if (Preferences.getLastClickUpgradeTime(app) == 0L) {
                    Preferences.setUpdateTipShow(app, true);
                }
            }

            /* 保存apk强制更新下载地址 */
            qb = cfgDao.queryBuilder();
            qb.where(ServiceConfigDao.Properties.ServiceCode.eq("ANDROID_FORCED_UPGRADE"));
            localCfg = qb.unique();
            Preferences.setApkForceUpdateUrl(app, localCfg.getUrl());
            // Only the exact strings "0" and "1" change the forced-update flag; any other version
            // leaves the previous setting.
            if (localCfg.getVersion().equals("0")) {
                Preferences.setForceUpdate(app, false);
            } else if (localCfg.getVersion().equals("1")) {
                Preferences.setForceUpdate(app, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
