package dialogs;

public interface DialogCallbacks {
    /** Runs when a dialog's work is done. */
    interface DismissListener {
        void onComplete();
    }
}
