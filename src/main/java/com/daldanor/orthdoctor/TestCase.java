/*
 * Exercises the server API and the JSON model outside the app: setUp builds a Retrofit RestAdapter
 * before each test, test1 parses a fixed JSON response into DoctorResult, and test3 sends an
 * auth-code request through API.MemberApiHub. None of the tests asserts anything, so each passes
 * unless a call throws, and results appear only in the log.
 */
package com.daldanor.orthdoctor;

import android.test.AndroidTestCase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldanor.orthdoctor.api.API;
import com.daldanor.orthdoctor.api.DoctorResult;
import com.daldanor.orthdoctor.api.ServerResult;
import com.daldanor.orthdoctor.bean.greendao.Doctor;
import com.daldanor.orthdoctor.util.MLog;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

public class TestCase extends AndroidTestCase {

    String TAG = "TestCase";
    long uid;
    Doctor doctor;
    private RestAdapter restAdapter;

    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // Adds the header appId with value "3" to every request built by this adapter.
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("appId", "3");
            }
        };

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        // NONE keeps Retrofit from logging requests and responses, so only the MLog calls in the
        // callbacks show any traffic.
        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;

        Gson gson = gsonBuilder.create();
        // The endpoint is fixed here and does not go through AppConfig.serverUrl, so the
        // orthdoctor.server property has no effect on these tests.
        restAdapter = new RestAdapter.Builder().setEndpoint("http://m.bonecare.example:8080/cloudhos")
                .setRequestInterceptor(requestInterceptor).setConverter(new GsonConverter(gson)).setLogLevel(logLevel)
                .build();
    }

    public void test1() {
        String jsonstr = "{\"success\":true,\"msg\":\"会员[小明]登录成功\",\"obj\":null,\"attributes\":{\"diags\":[],\"doctor\":{\"interest\":\"想念的季节打家劫舍今生今世。好多好多话想说的确放假放假大家的支持是不是么么么么哒洗净精顶分开分开就反复纠结飞机飞机经常纠结成克服恐惧放假就放假焦度计，一切就绪了警察局的决定是不是么么哒，我们的生活方式的确如此没有人生来到福建的确如此没有人生的精彩觉得结婚的话想说的确如此没\",\"resideprovince\":null,\"residecity\":null,\"uid\":443,\"realname\":\"张三\",\"hospitalId\":1,\"headImgBig\":\"http://www.bonecare.example/file/cloudhos//personal/headImg/2015/06/13/1434162460468.jpg\",\"advs\":[{\"advId\":41,\"uid\":443,\"advName\":\"康复医学\",\"id\":604}],\"hospital\":\"广东省中医院\",\"personalVer\":23,\"headImgUrlFile\":null,\"qrUrl\":\"http://weixin.qq.com/q/l0gDSE3k-V_EKf5R12RC\",\"certStatus\":\"verify\",\"gender\":2,\"occupation\":\"主治医师\",\"bio\":\"测试修改签名\",\"headImgSmall\":\"http://www.bonecare.example/file/cloudhos//personal/headImg/2015/06/13/1434162460569.jpg\",\"clientInfo\":\"\",\"id\":104}}}";

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        // Both builder options shape only the JSON Gson writes; fromJson below parses the same way
        // without them.
        gsonBuilder.setPrettyPrinting();

        Gson gson = gsonBuilder.create();
        // The parsed result is not checked, so the test fails only if the JSON cannot be mapped
        // onto DoctorResult.
        DoctorResult doctorResult = gson.fromJson(jsonstr, DoctorResult.class);
    }

    public void test2() {

    }

    public void test3() {


        // api test interface
        API.MemberApiHub api = restAdapter.create(API.MemberApiHub.class);


        // getAuthCode takes a Callback, so the request is asynchronous; test3 returns without
        // waiting, and its outcome never depends on what the server answers.
        api.getAuthCode("13900000000", new Callback<ServerResult<String>>() {
            @Override
            public void success(ServerResult<String> serverResult, Response response) {
                if (serverResult != null) {
                    //result = 0 代表成功, 其他时返回的msg就为失败的原因
                    if (serverResult.result == 0) {
                        String code = serverResult.data;
                        MLog.i(TAG, "code:" + code);
                        MLog.i(TAG, "msg:" + serverResult.msg);
                    } else {
                        MLog.i(TAG, "msg:" + serverResult.msg);
                    }


                }
            }

            // Failures are dropped entirely, so a network or HTTP error leaves no trace in the
            // log.
            @Override
            public void failure(RetrofitError error) {

            }
        });

    }
}
