/*
 * Holds four dependencies given at construction, an executor, a store and two providers, and has
 * no behavior of its own.
 */
package app.di;

import j8.e_2;

import na.o_2;

import d4.g_2;

import r9.b_2;

public final class AppComponents {

    public final e_2 executor;
    public final b_2<o_2> ownerProvider;
    public final s9.e_2 store;
    public final b_2<g_2> appProvider;

    /**
     * The parameter order differs from the field order, and stateProvider is stored in
     * appProvider.
     */
    public AppComponents(e_2 taskExecutor, s9.e_2 store, b_2<o_2> ownerProvider, b_2<g_2> stateProvider) {
        this.executor = taskExecutor;
        this.store = store;
        this.ownerProvider = ownerProvider;
        this.appProvider = stateProvider;
    }

}
