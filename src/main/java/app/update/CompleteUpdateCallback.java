package app.update;

import android.os.Bundle;

public final class CompleteUpdateCallback extends UpdateCallback {

    public CompleteUpdateCallback(m_2 manager, r6.j_2 taskSource) {
        super(manager, new b8.n_2("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void c3(Bundle extras) {
        super.c3(extras);
        // A missing error.code reads as -2 and fails the task. Only an explicit 0 completes it,
        // with null.
        int errorCode = extras.getInt("error.code", -2);
        r6.j_2 taskSource = this.taskSource;
        if (errorCode != 0) {
            taskSource.c(new c8.a_2(extras.getInt("error.code", -2)));
        } else {
            taskSource.d(null);
        }
    }
}
