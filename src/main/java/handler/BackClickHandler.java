package handler;

import android.app.Activity;
import android.view.View;

/**
 * Click listener whose kind picks the action. 1: the toolbar back icon takes the screen's back
 * path.
 */
public final class BackClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((Activity) target).onBackPressed();
                break;
        }
    }
}
