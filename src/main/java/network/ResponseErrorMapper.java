/*
 * A single ValueMapper whose behaviour is chosen by kind. With kind 0 it inspects a response
 * object: it throws ServerException when the response reports failure and otherwise returns the
 * object unchanged. Every other kind takes a Throwable, passes it through
 * PlatformAdapter.transformError and returns it as an error source of the RxJava type that kind
 * selects. On every path the store given at construction must be non-null. For the error kinds,
 * its eventSink must also be a non-null PlatformAdapter, or a ClassCastException or
 * NullPointerException is thrown before any error source is built.
 */
package network;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import function.ValueMapper;

import app.bridge.PlatformAdapter;

import app.support2.StationInfoStore;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.base.CpwBaseResponse;
import hmns.global.server.model.base.DKCBaseResponse;

import server.ServerException;

import java.util.Objects;

public final class ResponseErrorMapper implements ValueMapper {

    public final int kind;
    public final StationInfoStore store;

    public ResponseErrorMapper(StationInfoStore stationInfoStore, int kind) {
        this.kind = kind;
        this.store = stationInfoStore;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                StationInfoStore stationInfoStore = this.store;
                Objects.requireNonNull(stationInfoStore);
                // Only three response families are inspected, and any other object, including
                // null, is returned as is. The checks run in order, so an object matching several
                // types is judged only by the first branch it matches.
                if (obj instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) obj;
                    // The comparison ignores case, so a retCode of "f" or "F" throws. A null
                    // retCode does not match and passes through.
                    if ("F".equalsIgnoreCase(baseResponse.getRetCode())) {
                        throw new ServerException(
                                new Throwable("Response Result Type is F."),
                                baseResponse.getResCode(),
                                baseResponse.getResultDescription(),
                                baseResponse.getMsgId()
                        );
                    }
                } else if (obj instanceof DKCBaseResponse) {
                    DKCBaseResponse dKCBaseResponse = (DKCBaseResponse) obj;
                    // This branch inverts the test: any rspCode other than "0000" (ignoring case)
                    // throws. A null rspCode makes the call itself throw NullPointerException
                    // instead of ServerException.
                    if (!dKCBaseResponse.getRspCode().equalsIgnoreCase("0000")) {
                        throw new ServerException(
                                new Throwable("Response Result Type is Error."),
                                dKCBaseResponse.getRspCode(),
                                dKCBaseResponse.getRspMessage(),
                                ""
                        );
                    }
                } else if (obj instanceof CpwBaseResponse) {
                    CpwBaseResponse cpwBaseResponse = (CpwBaseResponse) obj;
                    // Same rule as the BaseResponse branch but applied to resultType, and the
                    // fourth ServerException argument is an empty string.
                    if ("F".equalsIgnoreCase(cpwBaseResponse.getResultType())) {
                        throw new ServerException(
                                new Throwable("Response Result Type is F."),
                                cpwBaseResponse.getResultCode(),
                                cpwBaseResponse.getResultDescription(),
                                ""
                        );
                    }
                }
                return obj;
            case 1:
                StationInfoStore stationInfoStore2 = this.store;
                // If a non-Throwable reaches an error kind, this cast throws ClassCastException.
                Throwable throwable = (Throwable) obj;
                Objects.requireNonNull(stationInfoStore2);
                // The cast and null check only validate the store's eventSink. The conversion
                // itself goes through the static transformError, which is not called on that
                // instance.
                PlatformAdapter platformAdapter = (PlatformAdapter) stationInfoStore2.eventSink;
                Objects.requireNonNull(platformAdapter);
                // Kinds 1 to 4 yield Flowable, Observable, Maybe and
                // Single errors; any other kind yields a Completable error.
                return Flowable.error(PlatformAdapter.transformError(throwable));
            case 2:
                StationInfoStore stationInfoStore3 = this.store;
                Throwable throwable2 = (Throwable) obj;
                Objects.requireNonNull(stationInfoStore3);
                PlatformAdapter platformAdapter2 = (PlatformAdapter) stationInfoStore3.eventSink;
                Objects.requireNonNull(platformAdapter2);
                return Observable.error(PlatformAdapter.transformError(throwable2));
            case 3:
                StationInfoStore stationInfoStore4 = this.store;
                Throwable throwable3 = (Throwable) obj;
                Objects.requireNonNull(stationInfoStore4);
                PlatformAdapter platformAdapter3 = (PlatformAdapter) stationInfoStore4.eventSink;
                Objects.requireNonNull(platformAdapter3);
                return Maybe.error(PlatformAdapter.transformError(throwable3));
            case 4:
                StationInfoStore stationInfoStore5 = this.store;
                Throwable throwable4 = (Throwable) obj;
                Objects.requireNonNull(stationInfoStore5);
                PlatformAdapter platformAdapter4 = (PlatformAdapter) stationInfoStore5.eventSink;
                Objects.requireNonNull(platformAdapter4);
                return Single.error(PlatformAdapter.transformError(throwable4));
            // Any kind outside 0 to 4, negative values included, ends up here.
            default:
                StationInfoStore stationInfoStore6 = this.store;
                Throwable throwable5 = (Throwable) obj;
                Objects.requireNonNull(stationInfoStore6);
                PlatformAdapter platformAdapter5 = (PlatformAdapter) stationInfoStore6.eventSink;
                Objects.requireNonNull(platformAdapter5);
                return Completable.error(PlatformAdapter.transformError(throwable5));
        }
    }

}
