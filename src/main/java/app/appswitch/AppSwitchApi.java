/*
 * Declares a Retrofit endpoint that posts a caller-built body and emits the wrapped app-switch
 * result as an RxJava Observable.
 */
package app.appswitch;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface AppSwitchApi {

    /**
     * The path resolves against the Retrofit base URL, and the caller must encode the body itself.
     */
    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody body);
}
