/*
 * Hands out the Context stored in module.t through a_8(), throwing NullPointerException with the
 * provides-method message rather than returning null when that field is unset.
 */
package app.update;

import android.content.Context;

import s1.r_2;

public final class ContextProvider implements b8.c_2 {
    public final r_2 module;

    public ContextProvider(r_2 module) {
        this.module = module;
    }

    @Override
    public final Object a_8() {
        Context context = (Context) module.t;
        if (context != null) {
            return context;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
