package app.ads;

import org.json.JSONException;

/** One step of the ad request pipeline: takes the request's signals and hands them on. */
public interface SignalsStep {
    Object logSignals(Object requestBuilder) throws JSONException;
}
