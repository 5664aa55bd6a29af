/*
 * The stored module is kept, but the static call needs no instance, so any header logic to change
 * lives in InteractorModule.addHeaders.
 */
package com.daldanor.orthdoctor.interactors;

import retrofit.RequestInterceptor;

/**
 * Like HeaderRequestInterceptor, this calls InteractorModule.addHeaders for each request.
 */
final class SessionRequestInterceptor implements RequestInterceptor {
    final InteractorModule module;

    SessionRequestInterceptor(InteractorModule module) {
        this.module = module;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        InteractorModule.addHeaders(requestFacade);
    }
}
