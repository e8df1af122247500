package app.ui.inflate;

import android.view.View;
import app.inflation.Chain;
import app.inflation.InflateRequest;
import app.inflation.InflateResult;
import inflation.ViewInflaterInterceptor;
import pipeline.InterceptorChain;

public final class ViewInflateInterceptor implements ViewInflaterInterceptor {
    // Creates the view with the request's fallback creator; the result is named after the created view's class if there is one.
    @Override
    public final InflateResult intercept(Chain chain) {
        // Assumes the chain is an InterceptorChain holding an InflateRequest; any other type
        // throws ClassCastException.
        InflateRequest request = (InflateRequest) ((InterceptorChain) chain).request;
        View view = request.fallbackViewCreator.onCreateView(request.parent, request.name, request.context, request.attrs);
        // A null view is passed on as is, and the requested name is kept.
        return new InflateResult(view, view != null ? view.getClass().getName() : request.name, request.context, request.attrs);
    }
}
