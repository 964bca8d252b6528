// Stand-in for Firebase Analytics' component registrar (not served): its factory makes the one analytics connector.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import s8.w_2;

public class AnalyticsConnectorRegistrar {
    /** The analytics connector of the application. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }

    private static Connector connector;

    /** Gives the connector of the container's application, made on the first call. */
    public static synchronized Object _lambda$getComponents$0(w_2 container) {
        if (connector == null) {
            connector = new Connector(container.a(Context.class).getApplicationContext());
        }
        return connector;
    }
}
