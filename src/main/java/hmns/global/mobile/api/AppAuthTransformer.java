package hmns.global.mobile.api;

import android.util.Base64;

import api.UserApi;

import app.auth.AuthTransformer;
import app.network.RetrofitFactory;
import app.network.RetrofitInfo;
import app.push.tasks.CallbackHandler;
import app.support2.AccessTokenLoader;
import app.support2.StationInfoStore;
import app.vehicle.model.AccessToken;

import hmns.global.mobile.application.MyApiConfig;
import hmns.global.mobile.repositories.AppDatabase;
import hmns.global.server.model.auth.OAuth2AccessToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleTransformer;

import java.nio.charset.StandardCharsets;

import q0.m_2;

import retrofit2.HttpException;

import app.net.error.ErrorMapper;
import app.net.error.ServerErrorTask;

/**
 * The auth handler of the API clients. A call that fails with HTTP 401 renews the access token
 * with the stored refresh token, stores the new token (the AccessToken table and config, whose
 * header AuthHeaderInterceptor sends) and runs the call once more; other errors pass on.
 * The error branches go through CallbackHandler kinds 2 to 6, the renewed token through kind 7.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppAuthTransformer implements AuthTransformer {
    public final MyApiConfig config;
    public final AppDatabase database;
    public final ErrorMapper errorTransformer;
    private UserApi tokenApi;

    public AppAuthTransformer(MyApiConfig config, AppDatabase database, ErrorMapper errorTransformer) {
        this.config = config;
        this.database = database;
        this.errorTransformer = errorTransformer;
    }

    @Override
    public FlowableTransformer flowable() {
        return upstream -> upstream.onErrorResumeNext(new CallbackHandler(2, this, upstream)::apply);
    }

    @Override
    public ObservableTransformer observable() {
        return upstream -> upstream.onErrorResumeNext(new CallbackHandler(3, this, upstream)::apply);
    }

    @Override
    public SingleTransformer single() {
        return upstream -> upstream.onErrorResumeNext(new CallbackHandler(4, this, upstream)::apply);
    }

    @Override
    public CompletableTransformer completable() {
        return upstream -> upstream.onErrorResumeNext(error -> (Completable) new CallbackHandler(5, this, upstream).apply(error));
    }

    @Override
    public MaybeTransformer maybe() {
        return upstream -> upstream.onErrorResumeNext(new CallbackHandler(6, this, upstream)::apply);
    }

    static boolean isUnauthorized(Throwable error) {
        return error instanceof HttpException && ((HttpException) error).code() == 401;
    }

    public static Flowable handleFlowableError(AppAuthTransformer owner, Flowable stream, Throwable error) {
        return isUnauthorized(error) ? owner.renewToken(error).flatMapPublisher(token -> stream) : Flowable.error(error);
    }

    public static Observable handleObservableError(AppAuthTransformer owner, Observable stream, Throwable error) {
        return isUnauthorized(error) ? owner.renewToken(error).flatMapObservable(token -> stream) : Observable.error(error);
    }

    public static Single handleSingleError(AppAuthTransformer owner, Single stream, Throwable error) {
        return isUnauthorized(error) ? owner.renewToken(error).flatMap(token -> stream) : Single.error(error);
    }

    public static Completable handleCompletableError(AppAuthTransformer owner, Completable stream, Throwable error) {
        return isUnauthorized(error) ? owner.renewToken(error).flatMapCompletable(token -> stream) : Completable.error(error);
    }

    public static Maybe handleMaybeError(AppAuthTransformer owner, Maybe stream, Throwable error) {
        return isUnauthorized(error) ? owner.renewToken(error).flatMapMaybe(token -> stream) : Maybe.error(error);
    }

    /** Applies the renewed token to the stored one, saves it and hands its header to config. */
    public static AccessToken handleRefreshedToken(AppAuthTransformer owner, AccessToken authToken, OAuth2AccessToken token) {
        authToken.applyToken(token);
        ((StationInfoStore) (Object) owner.database.getAccessTokenDao()).insertItem(authToken);
        owner.config.accessToken = authToken.getAuthorization();
        return authToken;
    }

    /**
     * Renews the stored token; fails with "fail.to.refresh.token" (ServerErrorTask type 6, which the splash handles)
     * when the refresh token is refused, and with the call's own error when no token is stored. Also the start's
     * renewal of a token about to expire (TokenRefreshFunction kind 1).
     */
    public Single<AccessToken> renewToken(Throwable callError) {
        return Single.defer(() -> {
            StationInfoStore tokens = (StationInfoStore) (Object) database.getAccessTokenDao();
            AccessToken stored = (AccessToken) new AccessTokenLoader(tokens,
                    m_2.acquire(0, "SELECT * FROM AccessToken LIMIT 1"), 0).call();
            if (stored == null) {
                return Single.<AccessToken>error(callError);
            }
            String basic = "Basic " + Base64.encodeToString((config.clientId + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            Single renewed = tokenApi().refreshAccessToken(basic, config.clientId, "refresh_token",
                    stored.refreshToken, null).map(new CallbackHandler(7, this, stored)::apply);
            return (Single<AccessToken>) renewed;
        }).onErrorResumeNext(error -> Single.error(error == callError ? error : new ServerErrorTask(errorTransformer, error, 6).call()));
    }

    /** The token endpoint's client: without this handler, so a refused refresh is not retried. */
    private synchronized UserApi tokenApi() {
        if (tokenApi == null) {
            RetrofitInfo info = new RetrofitInfo(RealApiStore.baseUrl(), config, 20L, 20L, false, null, false);
            tokenApi = RetrofitFactory.INSTANCE.createRetrofit(info, true).create(UserApi.class);
        }
        return tokenApi;
    }
}
