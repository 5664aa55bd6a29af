package com.daldanor.orthdoctor.api;

import com.daldanor.orthdoctor.bean.resourcedao.District;
import com.daldanor.orthdoctor.bean.resourcedao.HealthTip;
import com.daldanor.orthdoctor.bean.resourcedao.Hospital;
import com.daldanor.orthdoctor.bean.resourcedao.Occupation;
import com.daldanor.orthdoctor.bean.resourcedao.ServiceConfig;
import com.daldanor.orthdoctor.bean.resourcedao.Skill;
import com.daldanor.orthdoctor.bean.resourcedao.VisitForm;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.mime.TypedFile;

public final class API {

    /**
     * Absolute URLs used outside these interfaces, so they do not follow the adapter's endpoint.
     * Changing the host means editing them here as well.
     */
    public final static String UploadChatRecord = "http://m.medclinic.example/medclinic/wx/chat.do";
    /**
     * Error log upload target; its host is set here separately from the adapter endpoint.
     */
    public final static String UploadErrLog = "http://m.medclinic.example/medclinic/exception/logUpload.do";

    /**
     * 配置信息服务
     */
    public interface ConfigApiHub {

        /**
         * 获取服务配置信息
         *
         * @param version version
         */
        @FormUrlEncoded @POST("/config/startList.do") ServerResult<List<ServiceConfig>> getServerConfig(@Field("version") String version);

        void getServerConfig();

        /**
         * 获取行政区域配置信息
         */
        @GET("/config/getDistrict.do") ServerResult<List<District>> getDistrict();

        /**
         * 获取常用职务配置信息
         */
        @GET("/config/list.do?type=DOCTOR_OCCUP") ServerResult<List<Occupation>> getOccup();

        /**
         * 获取专长配置信息
         */
        @GET("/config/list.do?type=DOCTOR_SKILL") ServerResult<List<Skill>> getSkill();

        /**
         * 获取时段配置信息
         */
        @GET("/config/getVisitForm.do") ServerResult<List<VisitForm>> getVisitForm();

        /**
         * 获取全部医院配置信息
         */
        @GET("/config/getHospital.do") ServerResult<List<Hospital>> getHospital();

        /**
         * 获取健康宝典配置信息
         */
        @GET("/config/getHealthTip.do") ServerResult<List<HealthTip>> getHealthTip();

        /**
         * 获取部位和诊断配置信息
         */
        @FormUrlEncoded
        @POST("/config/positionList.do")
        PosResult getPositionList(@Field("type") String type);
    }

    /**
     * Friend and contact calls, all asynchronous except uploadImLog. applyAdd and notifyUpgrade
     * post to the same friend/add.do path and both yield ApplyAddFriendResult. notifyUpgrade
     * differs only by also sending supportFriendAdd. search posts to the contacts path even though
     * it is declared in this interface. from and to carry user uids. status and remark go out as
     * plain form strings.
     */
    public interface FriendApiHub {

        /**
         * 更新好友状态
         *
         * @param from 发出请求用户uid
         * @param to 接收请求用户uid
         * @param status status
         * @param callback 状态回调
         */
        @FormUrlEncoded
        @POST("/friend/checkStatus.do")
        void updateStatus(@Field("from") long from, @Field("to") long to,@Field("status") String status, Callback<FriendResult> callback);

        /**
         * 更新好友备注
         *
         * @param id id
         * @param remark remark
         * @param callback 状态回调
         */
        @FormUrlEncoded
        @POST("/friend/update.do")
        void updateRemark(@Field("id") long id, @Field("remark") String remark, Callback<ServerResult<Object>> callback);

        /**
         * 获取好友列表
         *
         * @param from uid
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/friend/list.do")
        void getList(@Field("from") long from, Callback<FriendListResult> callback);

        /**
         * 申请添加好友
         *
         * @param from 发出请求用户uid
         * @param to 接收请求用户uid
         * @param callback 状态回调
         */
        @FormUrlEncoded
        @POST("/friend/add.do")
        void applyAdd(@Field("from") long from, @Field("to") long to, Callback<ApplyAddFriendResult> callback);

        /**
         * 删除好友
         *
         * @param from uid
         * @param to uid
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/friend/delete.do")
        void delete(@Field("from") long from, @Field("to") long to, Callback<ServerResult<Object>> callback);

        /**
         * 搜索好友
         *
         * @param uid uid
         * @param query 关键字
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/contacts/search.do")
        void search(@Field("uid") long uid, @Field("query") String query, Callback<FriendSearchResult> callback);

        /**
         * 通知医生升级并提醒
         *
         * @param from uid
         * @param to uid
         * @param supportFriendAdd supportFriendAdd
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/friend/add.do")
        void notifyUpgrade(@Field("from") long from, @Field("to") long to, @Field("supportFriendAdd") int supportFriendAdd, Callback<ApplyAddFriendResult> callback);

        /**
         * Synchronous multipart upload that blocks the calling thread until the server replies.
         * Its part name fileupload is the same one uploadImage uses for its file.
         */
        @Multipart @POST("/reception/imLog/receive.do") ServerResult<Object> uploadImLog(@Part("fileupload") TypedFile imLog);
    }

    /**
     * 病历相关服务
     */
    public interface EMRApiHub {

        /**
         * 获取完整EMR
         *
         * @param emrId id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/medicalRecord.do")
        void getEmr(@Field("emrId") long emrId, Callback<EmrResult> callback);

        /**
         * 获取病历流水列表
         *
         * @param emrId id
         * @param page page
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/emrCourse/courseList.do")
        void getEmrCourses(@Field("emrId") long emrId, @Field("page") int page, @Field("sort") String sort, Callback<EmrCourseResult> callback);

        /**
         * 获取病历本列表
         *
         * @param doctorId id
         * @param display display
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/list.do")
        void getEmrList(@Field("doctorId") long doctorId, @Field("display")int display, Callback<EmrsResult> callback);

        /**
         * 获取分享病历列表
         *
         * @param receiveUid 医生id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/share/list.do")
        void getShareList(@Field("receiveUid")long receiveUid, Callback<ShareEmrResult> callback);

        /**
         * 删除病历
         *
         * @param doctorId id
         * @param emrId id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/remove.do")
        void removeEmr(@Field("doctorId") long doctorId, @Field("id") long emrId, Callback<ServerResult<Object>> callback);

        /**
         * 删除已分享的病历
         *
         * @param id id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/share/remove.do")
        void removeShareEMR(@Field("id") String id, Callback<ServerResult<Object>> callback);

        /**
         * 添加一条病历
         *
         * @param doctorId id
         * @param emrUrlMap map
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/update.do")
        void add(@Field("doctorId") long doctorId, @FieldMap Map<String, String> emrUrlMap, Callback<ServerResult<TreeMap<String, String>>> callback);

        /**
         * 添加建档病历
         *
         * @param doctorId doctorId
         * @param emrUrlMap map
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/addfiling.do")
        void addFiling(@Field("doctorId") long doctorId, @FieldMap Map<String, String> emrUrlMap, Callback<ServerResult<TreeMap<String, String>>> callback);

        /**
         * 修改attention标识
         *
         * @param id id
         * @param attention attention
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateAttention(@Field("emrId") long id, @Field("attention") int attention, Callback<ServerResult<String>> callback);

        /**
         * 修改entrustClinic
         *
         * @param id id
         * @param entrustClinic entrustClinic
         * @param clinic clinic
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateClinic(@Field("emrId") long id, @Field("clinicId") int entrustClinic, @Field("clinic") String clinic, Callback<ServerResult<String>> callback);

        /**
         * 修改病历患者信息
         *
         * @param emrId emrId
         * @param realName realName
         * @param age age
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateEMRInfo(@Field("emrId") long emrId, @Field("realName") String realName, @Field("month") int age, Callback<ServerResult<String>> callback);

        /**
         * 修改电子病历编号
         *
         * @param emrId emrId
         * @param emrNo emrNum
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateEMRNumber(@Field("emrId") long emrId, @Field("emrNo") String emrNo, Callback<ServerResult<String>> callback);

        /**
         * 修改电子病历备注
         *
         * @param emrId emrId
         * @param remark remark
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateEMRRemark(@Field("emrId") long emrId, @Field("remark") String remark, Callback<ServerResult<String>> callback);

        /**
         * 修改病程记录
         *
         * @param id id
         * @param desc desc
         * @param clinicId int
         * @param completeStatus completeStatus
         * @param courseId id
         */
        @FormUrlEncoded
        @POST("/emrCourse/update.do")
        ServerResult<Object> updateEmrCourse(@Field("id") long id, @Field("courseId") long courseId, @Field("desc") String desc, @Field("clinicId") int clinicId,
            @Field("completeStatus") int completeStatus, @Field("source") int source);

        /**
         * 修改病程记录已读未读状态
         *
         * @param status status
         * @param id id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/emrCourse/isRead.do")
        void updateEmrCourseReaded(@Field("id") long id, @Field("status") int status, Callback<ServerResult<Object>> callback);

        /**
         * 修改电子病程状态为完整/不完整
         *
         * @param id id
         * @param complete int
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/edit.do")
        void updateComplete(@Field("emrId") long id, @Field("complete") int complete, Callback<ServerResult<String>> callback);

        /**
         * 修改电子病历部位信息
         *
         * @param doctorId doctorId
         * @param id id
         * @param pos pos
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/patient/editDiag.do")
        void updatePosition(@Field("doctorId") long doctorId, @Field("emrId") long id, @Field("advs") String pos, Callback<ServerResult<Object>> callback);

        /**
         * 上传图片
         *
         * @param id id
         * @param courseId id
         * @param type type
         * @param file file
         * @return 上传结果
         */
        @Multipart
        @POST("/emrCourse/image.do")
        EmrImgResult uploadImage(@Part("id") long id, @Part("courseId") long courseId, @Part("type") int type, @Part("source") int source,
            @Part("fileupload") TypedFile file);

        /**
         * 删除病程的一张图片
         *
         * @param id id
         * @param imageId imageId
         * @param type source
         */
        @FormUrlEncoded
        @POST("/emrCourse/deleteImage.do")
        ServerResult<Object> deleteEmrImg(@Field("id") long id, @Field("imageId") long imageId, @Field("source") int type);

        /**
         * 删除一条病程记录
         *
         * @param id id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/emrCourse/delete.do")
        void deleteEmrCourse(@Field("id")long id, Callback<ServerResult<Object>> callback);

        /**
         * 添加新的病程
         *
         * @param emrId id
         * @param description desc
         * @param clinicId id
         * @param completeStatus completeStatus
         * @return result
         */
        @FormUrlEncoded
        @POST("/emrCourse/create.do")
        ServerResult<TreeMap<String, String>> addEmrCourse(@Field("emrId")long emrId, @Field("desc")String description, @Field("clinicId")int clinicId,
            @Field("completeStatus") int completeStatus, @Field("treatDate")String treatDate);

        /**
         * 分享病历
         *
         * @param id id
         * @param uid id
         * @param receiveUids id
         * @param doctorCourseId id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/share/add.do")
        void shareEMR(@Field("emrId")long id, @Field("sendUid")long uid, @Field("receiveUids")String receiveUids, @Field("doctorCourseId")String doctorCourseId,
            Callback<ServerResult<TreeMap<String, String>>> callback);
    }

    /**
     * 医生会员相关服务
     */
    public interface MemberApiHub {

        /**
         * 请求短信验证码
         *
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/verificationCode/getCode.do")
        void getAuthCode(@Field("mobile") String mobile, Callback<ServerResult<String>> callback);

        /**
         * 医生注册
         *
         * @param mobile mobile
         * @param authCode authCode
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/register.do")
        void register(@Field("username") String mobile, @Field("password") String password, @Field("mobile") String account, @Field("code") String authCode,
            Callback<DoctorResult> callback);

        /**
         * 医生登陆
         *
         * @param usr usr
         * @param pwd pwd
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/login.do")
        void login(@Field("username") String usr, @Field("password") String pwd, Callback<DoctorResult> callback);

        /**
         * 重置密码
         *
         * @param mobile mobile
         * @param code code
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/forgetPwd.do")
        void updatePwdWithPhone(@Field("password") String password, @Field("mobile") String mobile, @Field("code") String code,
            Callback<DoctorResult> callback);

        /**
         * 修改密码
         *
         * @param origPassword origPassword
         * @param password password
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/updatePwd.do")
        void updatePwdWithUid(@Field("origPassword") String origPassword, @Field("password") String password, @Field("uid") long uid,
            Callback<ServerResult<TreeMap<String, String>>> callback);

        /**
         * 更新医生个人信息
         *
         * @param headImageFile headImageFile
         * @param paramsMap paramsMap
         */
        @Multipart
        @POST("/user/update.do")
        void update(@Part("user.headImgUrlFile") TypedFile headImageFile, @PartMap Map<String, String> paramsMap, Callback<DoctorResult> callback);

        /**
         * 获取医生患者信息
         *
         * @param uid id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/getSick.do")
        void getPatient(@Field("uid") long uid, @Field("doctorId") long doctorId, Callback<PatientResult> callback);

        /**
         * 获取医生信息
         *
         * @param uid id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/user/get.do")
        void getDoctorInfo(@Field("uid") long uid, Callback<DoctorResult> callback);

        /**
         * 根据对应医生ID，获取医生常用语
         * @param doctorid doctorid
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/docExpr/list.do")
        void getExprWordsList(@Field("doctorid") long doctorid, Callback<ExprWordsResult> callback);

        /**
         * 根据对应ID，删除医生常用语
         * @param id id
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/docExpr/delete.do")
        void delExprWords(@Field("id") long id, Callback<ServerResult<Object>> callback);

        /**
         * 根据对应ID，更新对应医生常用语
         * @param doctorid doctorid
         * @param expr expr
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/docExpr/update.do")
        void updateExprWords(@Field("id") long doctorid, @Field("expr") String expr, Callback<ServerResult<Object>> callback);

        /**
         * 根据对应医生ID，新增医生常用语
         * @param doctorid doctorid
         * @param callback 回调
         */
        @FormUrlEncoded
        @POST("/docExpr/create.do")
        void addExprWords(@Field("doctorid") long doctorid, @Field("expr") String expr, @Field("type") int type, Callback<ServerResult<TreeMap<String, String>>> callback);
    }

    /**
     * Deprecated; MemberApiHub.getAuthCode also requests a code but sends the number as mobile,
     * not phone.
     */
    @Deprecated
    public interface SMSApiHub {

        /**
         * ResponseCallback receives the raw Response with no body conversion, so no result type is
         * declared.
         */
        @FormUrlEncoded
        @POST("/demo.php")
        void getAuthCode(@Field("phone") String phone, ResponseCallback callback);
    }
}
