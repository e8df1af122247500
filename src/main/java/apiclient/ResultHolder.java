package apiclient;

/** The result of an API call, null until it has arrived. */
public class ResultHolder {
    public volatile Object result;
}
