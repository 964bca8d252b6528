// Stand-in for kotlinx.coroutines' global exception handlers: those the class path declares as services.
package hc;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

public final class e_2 {
    public static final List<ExceptionHandler> a = new CopyOnWriteArrayList<>();

    static {
        for (ExceptionHandler handler : ServiceLoader.load(ExceptionHandler.class, ExceptionHandler.class.getClassLoader())) {
            a.add(handler);
        }
    }

    private e_2() {
    }
}
