package app.ui.inflate;

import android.view.View;
import app.inflation.Chain;
import app.inflation.InflateRequest;
import app.inflation.InflateResult;
import app.inflation.Interceptor;

public final class ViewInflateInterceptor implements Interceptor {
    // Creates the view with the request's fallback creator; the result is named after the created view's class if there is one.
    @Override
    public final InflateResult intercept(Chain chain) {
        InflateRequest request = chain.request();
        View view = request.getFallbackViewCreator().onCreateView(request.getParent(), request.getName(), request.getContext(), request.getAttrs());
        // A null view is passed on as is, and the requested name is kept.
        return new InflateResult(view, view != null ? view.getClass().getName() : request.getName(), request.getContext(), request.getAttrs());
    }
}
