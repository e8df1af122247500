package app.apicall;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for play-services-base's GoogleApiManager: its handler and sequence counter. Without the
 * outside service, a listener removal (message 13) completes as not connected.
 */
public final class ApiManager {
    public static final ApiManager INSTANCE = new ApiManager();
    public final AtomicInteger sequence = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 13) {
                ((QueuedCall) msg.obj).task.sink.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
            }
        }
    };
}
