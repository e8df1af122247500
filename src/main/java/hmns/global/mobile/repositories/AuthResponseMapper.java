/*
 * Adapts user repository results and errors for reactive chains as one Function2, with the type
 * fixed at construction choosing the branch in apply. Error types 0, 1, 2, 4, 6, 7 and 8 take a
 * Throwable and build results from the UserRepository's responseMapper. Type 3 turns a fetched
 * server UserProfile into a UserProfile2, stores it through userProfileDao and emits it. Type 5
 * runs a prepared statement for a stored profile's userId inside a database transaction, and every
 * other type stores an OAuth2 token as an AccessToken. The input object must match the type, or
 * the cast throws ClassCastException.
 */
package hmns.global.mobile.repositories;

import app.AppUtils;
import app.bridge.PlatformAdapter;
import app.support2.StationInfoStore;
import app.support2.SqlStatement;
import app.support2.StyledAttributes;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.rx.ErrorSingle;
import app.net.error.ErrorMapper;
import app.net.error.PinErrorTask;
import app.net.error.ServerErrorTask;
import functions.Function2;
import app.vehicle.model.AccessToken;
import app.vehicle.model.UserProfile2;
import operators.EmptyAction;
import io.reactivex.rxjava3.core.Single;

import hmns.global.server.model.auth.OAuth2AccessToken;
import hmns.global.server.model.profile.UserProfile;

public final class AuthResponseMapper implements Function2 {

    /**
     * Selects the branch of apply; 0 to 8 have their own cases and every other value takes the
     * default token branch.
     */
    public final int type;
    public final UserRepository repository;

    public AuthResponseMapper(UserRepository userRepository, int i) {
        this.type = i;
        this.repository = userRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                UserRepository userRepository = this.repository;
                // Type 0 passes the error through PlatformAdapter.transformError first, so
                // ServerErrorTask receives the transformed Throwable rather than th.
                Throwable transformed = PlatformAdapter.transformError(th);
                ErrorMapper errorMapper = userRepository.responseMapper;
                ServerErrorTask serverErrorTask = new ServerErrorTask(errorMapper, transformed, 11);
                ErrorSingle deferredError = new ErrorSingle(serverErrorTask, 1);
                return new Ka.c_2(4, deferredError);
            case 1:
                Throwable th1 = (Throwable) obj;
                UserRepository userRepository1 = this.repository;
                Throwable transformed1 = PlatformAdapter.transformError(th1);
                // Type 1 returns the mapper's toSingleDefault result directly, without the Ka.c_2
                // wrapper that types 4, 6, 7 and 8 put around the same call, and it transforms the
                // error first while those types do not.
                return userRepository1.responseMapper.toSingleDefault(transformed1);
            case 2:
                Throwable th2 = (Throwable) obj;
                ErrorMapper errorMapper2 = this.repository.responseMapper;
                // Type 2 hands the raw Throwable to PinErrorTask with the flag fixed to false;
                // PinErrorMapper builds the same task with a flag chosen by its caller.
                PinErrorTask pinErrorTask = new PinErrorTask(errorMapper2, th2, false);
                ErrorSingle deferredError2 = new ErrorSingle(pinErrorTask, 1);
                return new Ka.c_2(4, deferredError2);
            case 3:
                UserProfile userProfile = (UserProfile) obj;
                UserRepository userRepository3 = this.repository;
                // The whole server profile is logged through its string form before conversion.
                AppUtils.logDebug("Fetched user profile. " + userProfile);
                // Ten fields are copied one to one from the server profile into the stored form.
                UserProfile2 userProfile2 = new UserProfile2();
                userProfile2.userId = userProfile.getId();
                userProfile2.email = userProfile.getEmail();
                userProfile2.name = userProfile.getName();
                userProfile2.mobileNumber = userProfile.getMobileNumber();
                userProfile2.birthday = userProfile.getBirthdate();
                userProfile2.status = userProfile.getStatus();
                userProfile2.lang = userProfile.getLang();
                userProfile2.country = userProfile.getCountry();
                userProfile2.dialect = userProfile.getDialect();
                userProfile2.social = userProfile.isSocial();
                // The row is inserted before Single.just is built, so the profile is stored when
                // apply runs, not when the returned Single is subscribed.
                userRepository3.userProfileDao.insert(userProfile2);
                return Single.just(userProfile2);
            case 4:
                // Types 4, 6, 7 and 8 behave identically: the untransformed error goes to
                // toSingleDefault and the result is wrapped in Ka.c_2 together with 4.
                return new Ka.c_2(4, this.repository.responseMapper.toSingleDefault((Throwable) obj));
            case 5:
                UserProfile2 storedProfile = (UserProfile2) obj;
                UserRepository userRepository5 = this.repository;
                String profileId = storedProfile.userId;
                StyledAttributes styledAttributes = userRepository5.driverDao;
                AppDatabase appDatabase = (AppDatabase) styledAttributes.context;
                appDatabase.assertNotSuspendingTransaction();
                io.realm.p_2 statementHolder = (SqlStatement) styledAttributes.listener;
                SupportSQLiteStatement statement = statementHolder.a();
                // A null userId is bound as SQL NULL instead of passing null to bindString.
                if (profileId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, profileId);
                }
                // The nested finally blocks end the transaction even when executeUpdateDelete
                // throws, and then run statementHolder.i(statement) in every case;
                // setTransactionSuccessful is reached only after the update succeeds, so a failed
                // update is not committed.
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase.setTransactionSuccessful();
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    statementHolder.i(statement);
                }
                // EmptyAction.INSTANCE is returned only after the update has run; an exception
                // from the update escapes apply instead.
                return EmptyAction.INSTANCE;
            case 6:
                return new Ka.c_2(4, this.repository.responseMapper.toSingleDefault((Throwable) obj));
            case 7:
                return new Ka.c_2(4, this.repository.responseMapper.toSingleDefault((Throwable) obj));
            case 8:
                return new Ka.c_2(4, this.repository.responseMapper.toSingleDefault((Throwable) obj));
            default:
                OAuth2AccessToken oAuth2AccessToken = (OAuth2AccessToken) obj;
                UserRepository userRepository9 = this.repository;
                AccessToken accessToken = new AccessToken();
                accessToken.accessToken = oAuth2AccessToken.getAccessToken();
                accessToken.tokenType = oAuth2AccessToken.getTokenType();
                accessToken.refreshToken = oAuth2AccessToken.getRefreshToken();
                // expiresAt is an absolute epoch-millisecond time: an expiresIn of 3600 seconds
                // read at time T gives T + 3,600,000.
                long currentTimeMillis = System.currentTimeMillis();
                accessToken.expiresAt = oAuth2AccessToken.getExpiresIn() * 1000L + currentTimeMillis;
                // deviceId is cleared explicitly on every stored token.
                accessToken.deviceId = null;
                // The clock is read a second time, so refreshExpiresAt starts from a slightly
                // later instant, and it uses the fixed REFRESH_TOKEN_EXPIRES_IN_SECONDS constant
                // rather than any value from the server.
                long currentTimeMillis1 = System.currentTimeMillis();
                accessToken.refreshExpiresAt = OAuth2AccessToken.REFRESH_TOKEN_EXPIRES_IN_SECONDS * 1000L + currentTimeMillis1;
                // The token is stored through vehicleDao before the flag is set and before it is
                // returned, so callers receive a token that is already persisted.
                userRepository9.vehicleDao.insertItem(accessToken);
                com.bumptech.glide.c_2.d = true;
                AppUtils.logDebug("fetchAccessToken response received");
                AppUtils.logDebug("fetchAccessToken token stored");
                return accessToken;
        }
    }

    /**
     * The Integer argument is ignored: this constructor always makes a type 0 mapper.
     */
    public AuthResponseMapper(UserRepository userRepository, Integer num) {
        this.type = 0;
        this.repository = userRepository;
    }

}
