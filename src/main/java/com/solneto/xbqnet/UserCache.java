/*
 * Storage contract for configs and login state. UserRepositoryImpl writes to it after login,
 * registration and config fetches, and AddHeaderInterceptor reads the token for each request.
 * Implementations decide how values persist.
 */
package com.solneto.xbqnet;

import com.solneto.xbqnet.common.vo.LoginVO;
import com.solneto.xbqnet.common.vo.UserFeatureVO;
import com.solneto.xbqnet.constants.FeatureEnum;
import com.solneto.xbqnet.constants.SysConfigEnum;

import java.util.List;
import java.util.Map;

/**
 * What the app keeps of the server's configs and of the logged-in user.
 */
public interface UserCache {

    Map<String, String> getConfigs();

    String getConfig(String configName, String defaultValue);

    String getConfig(String configName);

    String getConfig(SysConfigEnum sysConfigEnum);

    boolean getConfigBoolean(SysConfigEnum sysConfigEnum);

    int getConfigInt(SysConfigEnum sysConfigEnum);

    void saveConfigs(Map<String, String> configs);

    String getToken();

    LoginVO getLoginData();

    List<UserFeatureVO> getUserFeatures();

    void saveUserFeatures(List<UserFeatureVO> userFeatures);

    String getUserName();

    long getUserId();

    boolean isLogin();

    boolean canUse(FeatureEnum feature);

    boolean isFree();

    boolean isFreeOrCanUse(FeatureEnum feature);

    void exitLogin();

    void saveLoginData(LoginVO data);

    /**
     * restoreLogin calls this when stored login data exists, then relies on isLogin to say whether
     * that login still counts.
     */
    void markLogined();

    void setUserPassword(String userName, String password);

    /**
     * restoreLogin treats null as nothing remembered and gives up.
     */
    UserPasswordBean getUserPassword();
}
